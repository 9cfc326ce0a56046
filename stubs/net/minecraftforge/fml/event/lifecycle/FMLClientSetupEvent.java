// Stand-in for Forge: client setup.
package net.minecraftforge.fml.event.lifecycle;
public class FMLClientSetupEvent extends net.minecraftforge.eventbus.api.Event {
    /**
     * Runs at once and returns nothing; Forge queues the work for the main thread and returns a
     * future.
     */
    public void enqueueWork(Runnable r) { r.run(); }
}
