// Stand-in for Epic Fight: player event.
package yesman.epicfight.world.entity.eventlistener;
public abstract class PlayerEvent<T extends yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch<?>> {
    private final T p;
    private boolean c;
    protected PlayerEvent(T p) { this.p = p; }
    public T getPlayerPatch() { return p; }
    public void setCanceled(boolean v) { c = v; }
    public boolean isCanceled() { return c; }
}
