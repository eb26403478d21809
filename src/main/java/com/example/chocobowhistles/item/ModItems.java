/*
 * Creates each item of the mod once, as static fields built when the class first loads, and
 * exposes them for lookup and registration. Seven whistles, each bound to one ChocoboVariant, are
 * paired with seven plain feathers through getFeatherForVariant, and two Gysahl items stand alone.
 * register() stores all sixteen items in the item registry under ids from ChocoboWhistlesMod.id
 * and adds them to a creative tab. Since the fields are final, the instances other code reads are
 * the very ones register() stores.
 */
package com.example.chocobowhistles.item;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Holds no instance state; the private constructor blocks instantiation, so all use goes through
 * the static members.
 */
public final class ModItems {
    /**
     * Each whistle is a WhistleItem tied to one variant, with settings capping its stack at one,
     * so whistles never stack in a slot.
     */
    public static final class_1792 YELLOW_CHOCOBO_WHISTLE = new WhistleItem(
        WhistleItem.ChocoboVariant.YELLOW,
        new class_1792.class_1793().method_7889(1)
    );
    public static final class_1792 WHITE_CHOCOBO_WHISTLE = new WhistleItem(
        WhistleItem.ChocoboVariant.WHITE,
        new class_1792.class_1793().method_7889(1)
    );
    public static final class_1792 BLACK_CHOCOBO_WHISTLE = new WhistleItem(
        WhistleItem.ChocoboVariant.BLACK,
        new class_1792.class_1793().method_7889(1)
    );
    public static final class_1792 RED_CHOCOBO_WHISTLE = new WhistleItem(
        WhistleItem.ChocoboVariant.RED,
        new class_1792.class_1793().method_7889(1)
    );
    public static final class_1792 BLUE_CHOCOBO_WHISTLE = new WhistleItem(
        WhistleItem.ChocoboVariant.BLUE,
        new class_1792.class_1793().method_7889(1)
    );
    public static final class_1792 GREEN_CHOCOBO_WHISTLE = new WhistleItem(
        WhistleItem.ChocoboVariant.GREEN,
        new class_1792.class_1793().method_7889(1)
    );
    public static final class_1792 PINK_CHOCOBO_WHISTLE = new WhistleItem(
        WhistleItem.ChocoboVariant.PINK,
        new class_1792.class_1793().method_7889(1)
    );

    /**
     * Feathers and the Gysahl green are plain items with default settings; only the seed has its
     * own class, GysahlSeedItem.
     */
    public static final class_1792 YELLOW_CHOCOBO_FEATHER = new class_1792(new class_1792.class_1793());
    public static final class_1792 WHITE_CHOCOBO_FEATHER = new class_1792(new class_1792.class_1793());
    public static final class_1792 BLACK_CHOCOBO_FEATHER = new class_1792(new class_1792.class_1793());
    public static final class_1792 RED_CHOCOBO_FEATHER = new class_1792(new class_1792.class_1793());
    public static final class_1792 BLUE_CHOCOBO_FEATHER = new class_1792(new class_1792.class_1793());
    public static final class_1792 GREEN_CHOCOBO_FEATHER = new class_1792(new class_1792.class_1793());
    public static final class_1792 PINK_CHOCOBO_FEATHER = new class_1792(new class_1792.class_1793());
    public static final class_1792 GYSAHL_GREEN = new class_1792(new class_1792.class_1793());
    public static final class_1792 GYSAHL_SEED = new GysahlSeedItem(new class_1792.class_1793());

    private ModItems() {
    }

    /**
     * Maps a whistle variant to the feather of the same colour, e.g. RED gives
     * RED_CHOCOBO_FEATHER. The switch expression has no default, so adding a ChocoboVariant
     * constant without a case here stops compilation, and a null variant throws
     * NullPointerException rather than returning null.
     */
    public static class_1792 getFeatherForVariant(WhistleItem.ChocoboVariant variant) {
        return switch (variant) {
            case YELLOW -> YELLOW_CHOCOBO_FEATHER;
            case WHITE -> WHITE_CHOCOBO_FEATHER;
            case BLACK -> BLACK_CHOCOBO_FEATHER;
            case RED -> RED_CHOCOBO_FEATHER;
            case BLUE -> BLUE_CHOCOBO_FEATHER;
            case GREEN -> GREEN_CHOCOBO_FEATHER;
            case PINK -> PINK_CHOCOBO_FEATHER;
        };
    }

    /**
     * Each call pairs a field with its id string, so changing a string changes the key the item is
     * known by. The tab listener added at the end does not run here; it runs later, when the tab's
     * entries are built.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41178, ChocoboWhistlesMod.id("yellow_chocobo_whistle"), YELLOW_CHOCOBO_WHISTLE);
        class_2378.method_10230(class_7923.field_41178, ChocoboWhistlesMod.id("white_chocobo_whistle"), WHITE_CHOCOBO_WHISTLE);
        class_2378.method_10230(class_7923.field_41178, ChocoboWhistlesMod.id("black_chocobo_whistle"), BLACK_CHOCOBO_WHISTLE);
        class_2378.method_10230(class_7923.field_41178, ChocoboWhistlesMod.id("red_chocobo_whistle"), RED_CHOCOBO_WHISTLE);
        class_2378.method_10230(class_7923.field_41178, ChocoboWhistlesMod.id("blue_chocobo_whistle"), BLUE_CHOCOBO_WHISTLE);
        class_2378.method_10230(class_7923.field_41178, ChocoboWhistlesMod.id("green_chocobo_whistle"), GREEN_CHOCOBO_WHISTLE);
        class_2378.method_10230(class_7923.field_41178, ChocoboWhistlesMod.id("pink_chocobo_whistle"), PINK_CHOCOBO_WHISTLE);
        class_2378.method_10230(class_7923.field_41178, ChocoboWhistlesMod.id("yellow_chocobo_feather"), YELLOW_CHOCOBO_FEATHER);
        class_2378.method_10230(class_7923.field_41178, ChocoboWhistlesMod.id("white_chocobo_feather"), WHITE_CHOCOBO_FEATHER);
        class_2378.method_10230(class_7923.field_41178, ChocoboWhistlesMod.id("black_chocobo_feather"), BLACK_CHOCOBO_FEATHER);
        class_2378.method_10230(class_7923.field_41178, ChocoboWhistlesMod.id("red_chocobo_feather"), RED_CHOCOBO_FEATHER);
        class_2378.method_10230(class_7923.field_41178, ChocoboWhistlesMod.id("blue_chocobo_feather"), BLUE_CHOCOBO_FEATHER);
        class_2378.method_10230(class_7923.field_41178, ChocoboWhistlesMod.id("green_chocobo_feather"), GREEN_CHOCOBO_FEATHER);
        class_2378.method_10230(class_7923.field_41178, ChocoboWhistlesMod.id("pink_chocobo_feather"), PINK_CHOCOBO_FEATHER);
        class_2378.method_10230(class_7923.field_41178, ChocoboWhistlesMod.id("gysahl_green"), GYSAHL_GREEN);
        class_2378.method_10230(class_7923.field_41178, ChocoboWhistlesMod.id("gysahl_seed"), GYSAHL_SEED);

        // Adds the items to one creative tab in the listed order: whistles first, then feathers,
        // then the green and the seed.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(YELLOW_CHOCOBO_WHISTLE);
            entries.method_45421(WHITE_CHOCOBO_WHISTLE);
            entries.method_45421(BLACK_CHOCOBO_WHISTLE);
            entries.method_45421(RED_CHOCOBO_WHISTLE);
            entries.method_45421(BLUE_CHOCOBO_WHISTLE);
            entries.method_45421(GREEN_CHOCOBO_WHISTLE);
            entries.method_45421(PINK_CHOCOBO_WHISTLE);
            entries.method_45421(YELLOW_CHOCOBO_FEATHER);
            entries.method_45421(WHITE_CHOCOBO_FEATHER);
            entries.method_45421(BLACK_CHOCOBO_FEATHER);
            entries.method_45421(RED_CHOCOBO_FEATHER);
            entries.method_45421(BLUE_CHOCOBO_FEATHER);
            entries.method_45421(GREEN_CHOCOBO_FEATHER);
            entries.method_45421(PINK_CHOCOBO_FEATHER);
            entries.method_45421(GYSAHL_GREEN);
            entries.method_45421(GYSAHL_SEED);
        });
    }
}
