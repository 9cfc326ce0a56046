// Stand-in for Epic Fight: hand-item renderer; records the stacks it draws.
package yesman.epicfight.client.renderer.patched.item;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.model.armature.HumanoidArmature;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
public class RenderItemBase {
    public final List<ItemStack> drawn = new ArrayList<>();
    public void renderItemInHand(ItemStack s, LivingEntityPatch<?> p, InteractionHand h, HumanoidArmature a, OpenMatrix4f[] m, MultiBufferSource b, PoseStack ps, int l) {
        host.Mixins.head(this, "renderItemInHand", s, p, h, a, m, b, ps, l);
        // Records the stack rather than drawing it as Epic Fight does.
        drawn.add(s);
    }
}
