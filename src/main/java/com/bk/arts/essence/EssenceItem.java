package com.bk.arts.essence;

import com.bk.arts.vfx.effect.Element;

import net.minecraft.world.item.Item;

/** An element essence: smithed beside a scroll, it gives the weapon its element. */
public class EssenceItem extends Item {
    private final Element element;

    public EssenceItem(Element element, Properties properties) {
        super(properties);
        this.element = element;
    }

    public Element element() {
        return element;
    }
}
