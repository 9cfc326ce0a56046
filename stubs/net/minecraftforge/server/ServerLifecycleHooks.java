// Stand-in for Forge: the running server (the launcher's).
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    public static MinecraftServer getCurrentServer() { return host.Launcher.server; }
}
