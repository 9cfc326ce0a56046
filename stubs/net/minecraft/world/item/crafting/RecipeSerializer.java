// Stand-in for Minecraft: recipe serializer.
package net.minecraft.world.item.crafting;
import com.google.gson.JsonObject;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
public interface RecipeSerializer<T> {
    T m_6729_(ResourceLocation id, JsonObject j);
    T m_8005_(ResourceLocation id, FriendlyByteBuf b);
    void m_6178_(FriendlyByteBuf b, T r);
}
