// Stand-in for Forge: cancelable base event.
package net.minecraftforge.eventbus.api;
public class Event {
    boolean c;
    public boolean isCanceled() { return c; }
    public void setCanceled(boolean c) { this.c = c; }
}
