/*
 * Item bound to the gysahl plant block through its parent class, so using it places that block.
 */
package com.example.chocobowhistles.item;

import com.example.chocobowhistles.block.ModBlocks;

import net.minecraft.class_1792;
import net.minecraft.class_1798;

public class GysahlSeedItem extends class_1798 {
    public GysahlSeedItem(class_1792.class_1793 settings) {
        super(ModBlocks.GYSAHL_PLANT, settings);
    }
}
