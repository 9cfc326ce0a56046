// Stand-in for Epic Fight: a cancelable player event.
package yesman.epicfight.world.entity.eventlistener;

public abstract class PlayerEvent<T extends yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch<?>> {
    private final T patch;
    private boolean canceled;

    protected PlayerEvent(T patch) { this.patch = patch; }

    public T getPlayerPatch() { return patch; }
    public void setCanceled(boolean c) { canceled = c; }
    public boolean isCanceled() { return canceled; }
}
