package com.example.chocobowhistles.item;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

public class WhistleItem extends class_1792 {
    public static final int SUMMON_DELAY_TICKS = 20;

    private final ChocoboVariant variant;

    public WhistleItem(ChocoboVariant variant, class_1792.class_1793 settings) {
        super(settings);
        this.variant = variant;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Only the server queues the summon; both sides report success.
        if (!world.field_9236 && user instanceof class_3222 player) {
            ChocoboWhistlesMod.queueSummon(player, SUMMON_DELAY_TICKS, variant);
        }
        return class_1271.method_22427(user.method_5998(hand));
    }

    // The chocobo stores the ordinal, so this order is part of its data.
    public enum ChocoboVariant {
        YELLOW,
        WHITE,
        BLACK,
        RED,
        BLUE,
        GREEN,
        PINK
    }
}
