// Stand-in for Minecraft: smithing recipe.
package net.minecraft.world.item.crafting;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public interface SmithingRecipe {
    boolean m_266166_(ItemStack s);
    boolean m_266343_(ItemStack s);
    boolean m_266253_(ItemStack s);
    boolean m_5818_(Container c, Level l);
    ItemStack m_5874_(Container c, RegistryAccess a);
    ItemStack m_8043_(RegistryAccess a);
    boolean m_142505_();
    ResourceLocation m_6423_();
    RecipeSerializer<?> m_7707_();
}
