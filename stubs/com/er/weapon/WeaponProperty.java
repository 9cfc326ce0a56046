// Stand-in for Armaments: weapon property.
package com.er.weapon;
public record WeaponProperty(String id) {}
