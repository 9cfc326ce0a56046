package com.bk.arts;

import host.Launcher;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import yesman.epicfight.api.animation.AnimationPlayer;
import yesman.epicfight.api.data.reloader.WeaponTypeReloadListener;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem.WeaponCategories;
import yesman.epicfight.world.capabilities.item.WeaponCapability;

/** What the tests share: the booted host, weapons of an Epic Fight class, targets, and what an entity plays. */
public final class Hosts {
    private Hosts() {}

    /** An item registered as {@code id} whose Epic Fight preset (same id) has the given weapon class. */
    public static Item weapon(String id, WeaponCategories category) {
        // id must contain ':'. Without it, indexOf returns -1 and substring throws.
        ResourceLocation rl = new ResourceLocation(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(rl, item);
        // putIfAbsent keeps an earlier preset, so calling again with the same id and a different
        // class leaves the first class.
        WeaponTypeReloadListener.getPresets().putIfAbsent(rl, i -> WeaponCapability.builder().category(category));
        EpicFightCapabilities.bindItem(item, rl);
        return item;
    }

    /** Puts the stack in the player's main hand. */
    public static ItemStack hold(ItemStack stack) {
        // Replaces whatever the main hand held.
        Launcher.player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    /** A zombie added to the level at the given spot. */
    public static Zombie zombie(double x, double y, double z) {
        Zombie zombie = new Zombie(EntityType.f_20501_, Launcher.level);
        zombie.m_6034_(x, y, z);
        Launcher.level.m_7967_(zombie);
        return zombie;
    }

    public static LivingEntityPatch<?> patch(LivingEntity entity) {
        return EpicFightCapabilities.getEntityPatch(entity, LivingEntityPatch.class);
    }

    /** Registry name of what the entity plays now, or null when nothing plays. */
    public static String playing(LivingEntity entity) {
        // Unlike WeaponArts.current, an ended clip counts as nothing playing here.
        AnimationPlayer p = patch(entity).getAnimator().getPlayerFor(null);
        return p == null || p.isEnd() || p.getAnimation() == null ? null : p.getAnimation().registryName().toString();
    }
}
