// Stand-in for Armaments: a weapon property.
package com.er.weapon;

public record WeaponProperty(String id) {}
