// Stand-in for Iron's Spells: the client's copy of its player's mana.
package io.redspace.ironsspellbooks.player;
public class ClientMagicData {
    public static float mana;
    public static float getPlayerMana() { return mana; }
}
