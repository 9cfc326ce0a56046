// Stand-in for Forge: extra entity spawn data.
package net.minecraftforge.entity;
import net.minecraft.network.FriendlyByteBuf;
public interface IEntityAdditionalSpawnData {
    void writeSpawnData(FriendlyByteBuf b);
    void readSpawnData(FriendlyByteBuf b);
}
