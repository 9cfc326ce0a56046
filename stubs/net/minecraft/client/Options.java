// Stand-in for Minecraft: client options.
package net.minecraft.client;
public class Options {
    public final KeyMapping f_92085_ = k(), f_92086_ = k(), f_92087_ = k(), f_92088_ = k();
    private static KeyMapping k() { return new KeyMapping(null, 0, null); }
}
