/*
 * Defines a rideable bird mob that walks, launches into the air and glides under a player's
 * control, and that fades out after a short countdown once an owned bird loses its rider. A
 * missing owner UUID marks a bird as wild. Wild birds get a random colour variant at spawn and can
 * be fed for a chance at a matching feather. applyFlightInput stores a short-lived flap request
 * and a descend flag, and the movement override uses them each tick to choose ground or air
 * travel. Dismissal countdown, airborne flag and variant are kept in synced tracked data, so both
 * sides read the same state.
 */
package com.example.chocobowhistles.entity;

import com.example.chocobowhistles.ChocoboSoundSettings;
import com.example.chocobowhistles.item.ModItems;
import com.example.chocobowhistles.item.WhistleItem;
import com.example.chocobowhistles.sound.ModSounds;

import java.util.UUID;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1314;
import net.minecraft.class_1315;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4048;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class ChocoboEntity extends class_1314 {
    /**
     * Tracked dismissal countdown in ticks; any value above zero means the bird is fading out and
     * ignores all other movement.
     */
    private static final class_2940<Integer> DISMISS_TICKS = class_2945.method_12791(ChocoboEntity.class, class_2943.field_13327);
    private static final class_2940<Boolean> AIRBORNE = class_2945.method_12791(ChocoboEntity.class, class_2943.field_13323);
    /**
     * Variant is stored as the enum ordinal; getVariant clamps it back into range.
     */
    private static final class_2940<Integer> VARIANT = class_2945.method_12791(ChocoboEntity.class, class_2943.field_13327);

    private static final double BASE_RIDE_SPEED = 0.32D;
    private static final float GYSAHL_FEATHER_CHANCE = 0.20F;
    private static final double SPRINT_MULTIPLIER = 1.35D;

    private static final float SEAT_Y = 0.625F;
    private static final float SEAT_Z = -0.48F;

    private static final double TAKEOFF_VERTICAL_BOOST = 1.15D;
    private static final double TAKEOFF_FORWARD_BOOST = 0.70D;
    private static final double HOP_FORWARD_BOOST = 0.18D;

    private static final double AIR_FORWARD_ACCEL = 0.048D;
    private static final double AIR_IDLE_ACCEL = 0.016D;
    private static final double AIR_STRAFE_ACCEL = 0.022D;
    private static final double AIR_GRAVITY = 0.028D;
    private static final double AIR_DESCEND_ACCEL = 0.17D;
    private static final double AIR_LOOK_UP_BONUS = 0.018D;
    private static final double AIR_LOOK_DOWN_BONUS = 0.024D;
    private static final double AIR_HORIZONTAL_DRAG = 0.93D;
    private static final double AIR_VERTICAL_DRAG = 0.96D;
    private static final double AIR_MAX_RISE = 0.92D;
    private static final double AIR_MAX_FALL = -0.68D;

    /**
     * A flap press stays valid for this many ticks, so a press that arrives between movement
     * updates is not lost.
     */
    private static final int FLAP_REQUEST_TICKS = 5;
    /**
     * Minimum gap in ticks between two mid-air lifts; getWingAnimation* also treat a cooldown
     * above 4 as a flap that has just happened.
     */
    private static final int FLAP_COOLDOWN_TICKS = 7;

    /**
     * Null means wild; a set UUID makes the bird owned, which turns on auto-dismissal.
     */
    private UUID ownerUuid;
    private int flapRequestTicks;
    private int flapCooldownTicks;
    private boolean descendHeld;

    public ChocoboEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    @Nullable
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        class_1315 data = super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
        // Only wild birds roll a colour here, so an owner set before initialisation keeps whatever
        // variant was already assigned.
        if (ownerUuid == null) {
            setVariant(chooseWildVariant());
        }
        return data;
    }

    public static boolean checkChocoboSpawnRules(
            class_1299<ChocoboEntity> entityType,
            class_5425 world,
            class_3730 spawnReason,
            class_2338 pos,
            class_5819 random
    ) {
        // Accepts every position; the placement and heightmap limits come from the restriction
        // registered in ModEntities.
        return true;
    }

    public static class_5132.class_5133 createAttributes() {
        // Base mob attributes plus max health 30, the ride speed constant as movement speed, and a
        // follow range of 16.
        return class_1314.method_26828()
                .method_26868(class_5134.field_23716, 30.0D)
                .method_26868(class_5134.field_23719, BASE_RIDE_SPEED)
                .method_26868(class_5134.field_23717, 16.0D);
    }

    @Override
    protected void method_5959() {
        // Lower numbers run first: wandering at 0.85 speed outranks looking at players within 8
        // blocks, which outranks idle looking around.
        this.field_6201.method_6277(6, new class_1394(this, 0.85D));
        this.field_6201.method_6277(7, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(8, new class_1376(this));
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Defaults: not dismissing, grounded, variant index 0.
        this.field_6011.method_12784(DISMISS_TICKS, 0);
        this.field_6011.method_12784(AIRBORNE, false);
        this.field_6011.method_12784(VARIANT, 0);
    }

    public boolean isDismissing() {
        return this.field_6011.method_12789(DISMISS_TICKS) > 0;
    }

    public boolean isAirborne() {
        return this.field_6011.method_12789(AIRBORNE);
    }

    public WhistleItem.ChocoboVariant getVariant() {
        // Clamping keeps a bad synced or loaded index from throwing; for example 99 maps to the
        // last constant and -3 maps to the first.
        int index = class_3532.method_15340(this.field_6011.method_12789(VARIANT), 0, WhistleItem.ChocoboVariant.values().length - 1);
        return WhistleItem.ChocoboVariant.values()[index];
    }

    public void setVariant(WhistleItem.ChocoboVariant variant) {
        this.field_6011.method_12778(VARIANT, variant.ordinal());
    }

    private WhistleItem.ChocoboVariant chooseWildVariant() {
        // 最低が7割お約束の黄色チョコボに
        int roll = this.field_5974.method_43048(100);
        if (roll < 70) return WhistleItem.ChocoboVariant.YELLOW;
        if (roll < 75) return WhistleItem.ChocoboVariant.WHITE;
        if (roll < 80) return WhistleItem.ChocoboVariant.BLACK;
        if (roll < 85) return WhistleItem.ChocoboVariant.RED;
        if (roll < 90) return WhistleItem.ChocoboVariant.BLUE;
        if (roll < 95) return WhistleItem.ChocoboVariant.GREEN;
        return WhistleItem.ChocoboVariant.PINK;
    }

    /**
     * No-gravity is switched together with the airborne flag, because the air physics applies its
     * own gravity constant; on landing, pitch and fall distance are reset so no tilt or stored
     * fall carries over.
     */
    protected void setAirborne(boolean airborne) {
        this.field_6011.method_12778(AIRBORNE, airborne);
        this.method_5875(airborne);
        if (!airborne) {
            this.method_36457(0.0F);
            this.field_6017 = 0.0F;
        }
    }

    protected void setAirborneStateForSubclass(boolean airborne) {
        setAirborne(airborne);
    }

    public boolean isWild() {
        return ownerUuid == null;
    }

    protected boolean shouldAutoDismissWithoutPassenger() {
        return !isWild();
    }

    protected boolean shouldDismissOnPassengerRemoved() {
        return !isWild();
    }

    /**
     * A press only sets the request and never clears it; the request is cleared by consumeFlap, by
     * the per-tick countdown, or when the rider dismounts.
     */
    public void applyFlightInput(boolean flapPressed, boolean descendHeld) {
        if (flapPressed) {
            this.flapRequestTicks = FLAP_REQUEST_TICKS;
        }
        this.descendHeld = descendHeld;
    }

    public void beginDismissal() {
        // Returning early keeps a second call from restarting the 20-tick countdown or adding
        // another push.
        if (isDismissing()) {
            return;
        }
        this.setAirborne(false);
        this.field_6011.method_12778(DISMISS_TICKS, 20);
        // The polar vector points along the facing direction, so the -0.22 scale gives a small
        // drift backwards with a slight upward lift.
        class_243 forward = class_243.method_1030(0.0F, this.method_36454()).method_1021(-0.22D);
        this.method_18800(forward.field_1352, 0.02D, forward.field_1350);
        this.field_6007 = true;
    }

    @Nullable
    public UUID getOwnerUuid() {
        return ownerUuid;
    }

    public void setOwnerUuid(@Nullable UUID ownerUuid) {
        this.ownerUuid = ownerUuid;
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 heldStack = player.method_5998(hand);
        // Feeding applies only to wild birds holding the gysahl green; owned birds and other items
        // fall through to the default interaction.
        if (heldStack.method_7909() == ModItems.GYSAHL_GREEN && isWild()) {
            if (this.method_37908().field_9236) {
                // The client reports success without changing anything; the item, sound and drop
                // are handled only on the server.
                return class_1269.field_5812;
            }

            if (!player.method_31549().field_7477) {
                heldStack.method_7934(1);
            }

            // Each random float lies in [0,1), so their difference lies in (-1,1) and the pitch
            // stays between 0.8 and 1.2.
            this.method_5783(class_3417.field_20614, 0.5F, 1.0F + (this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.2F);

            // About one feed in five drops a feather whose kind depends on the bird's variant.
            if (this.field_5974.method_43057() < GYSAHL_FEATHER_CHANCE) {
                this.method_5775(new class_1799(ModItems.getFeatherForVariant(getVariant())));
                if (this.method_37908() instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(class_2398.field_11211, this.method_23317(), this.method_23323(0.7D), this.method_23321(), 5, 0.25D, 0.2D, 0.25D, 0.01D);
                }
            }
            return class_1269.field_21466;
        }
        return super.method_5992(player, hand);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Both counters count down once per tick, so a flap request lasts five ticks and the
        // cooldown lasts seven.
        if (this.flapRequestTicks > 0) this.flapRequestTicks--;
        if (this.flapCooldownTicks > 0) this.flapCooldownTicks--;

        // While dismissing, the bird skips every other check, including auto-dismissal and
        // landing.
        if (isDismissing()) {
            tickDismissal();
            return;
        }

        // No-gravity is reapplied every tick from the synced flag so it stays in step with the
        // airborne state.
        this.method_5875(this.isAirborne());
        this.field_6017 = 0.0F;

        // Server only: an owned bird with no passengers begins dismissal once it is more than 10
        // ticks old, which leaves a short window to mount right after it appears.
        if (!this.method_37908().field_9236 && this.shouldAutoDismissWithoutPassenger() && this.field_6012 > 10 && this.method_5685().isEmpty()) {
            beginDismissal();
            return;
        }

        if (this.isAirborne()) {
            // Water or lava ends flight at once without the landing slowdown.
            if (this.method_5799() || this.method_5771()) {
                this.setAirborne(false);
            } else if (this.method_24828() && this.method_18798().field_1351 <= 0.08D) {
                land();
            }
        }
    }

    private void tickDismissal() {
        // Smoke is spawned on even ages only, so roughly every other tick.
        if (!this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld && this.field_6012 % 2 == 0) {
            serverWorld.method_14199(class_2398.field_11204, this.method_23317(), this.method_23323(0.6D), this.method_23321(), 2, 0.12D, 0.18D, 0.12D, 0.01D);
        }
        // Horizontal velocity is cut by 10% each tick and vertical by 2%, so the bird coasts to a
        // stop while fading.
        this.method_18799(this.method_18798().method_18805(0.9D, 0.98D, 0.9D));
        int ticks = this.field_6011.method_12789(DISMISS_TICKS) - 1;
        this.field_6011.method_12778(DISMISS_TICKS, ticks);
        if (ticks <= 0) {
            // The counter lives in tracked data, so when it reaches zero the entity is removed;
            // from 20 this happens on the twentieth call.
            this.method_31472();
        }
    }

    private void land() {
        this.setAirborne(false);
        this.descendHeld = false;
        // Cuts horizontal speed to 72% on touchdown so a glide does not slide far along the
        // ground.
        this.method_18799(this.method_18798().method_18805(0.72D, 1.0D, 0.72D));
        this.field_6007 = true;
    }

    @Override
    public void method_5793(class_1297 passenger) {
        super.method_5793(passenger);
        // Clearing the flight input stops a stale flap or descend from a former rider firing
        // later.
        this.descendHeld = false;
        this.flapRequestTicks = 0;
        // Only a player leaving an owned bird triggers dismissal, and only on the server.
        if (!this.method_37908().field_9236 && passenger instanceof class_1657 && this.shouldDismissOnPassengerRemoved()) {
            beginDismissal();
        }
    }

    @Override
    public void method_6091(class_243 movementInput) {
        if (isDismissing()) {
            // Zero input makes a dismissing bird drift only on the velocity that tickDismissal
            // keeps damping.
            super.method_6091(class_243.field_1353);
            return;
        }

        class_1309 passenger = this.method_5642();
        // Without a living player in control, flight is cancelled and the default movement runs,
        // so AI goals move the bird.
        if (!this.method_5805() || !(passenger instanceof class_1657 rider)) {
            this.setAirborne(false);
            this.descendHeld = false;
            super.method_6091(movementInput);
            return;
        }

        this.syncRiderRotation(rider);

        // Sideways input is halved and backward input quartered, so full reverse input of -1
        // becomes -0.25.
        float sideways = rider.field_6212 * 0.5F;
        float forward = rider.field_6250;
        if (forward < 0.0F) forward *= 0.25F;

        // A flap while falling or just off a ledge (not on ground, rising slower than 0.08)
        // switches back to air travel without a launch.
        if (!isAirborne() && shouldRecoverFlight()) {
            this.setAirborne(true);
        }

        if (isAirborne()) {
            travelAir(rider, sideways, forward);
        } else {
            travelGround(rider, sideways, forward, movementInput);
        }
    }

    private void syncRiderRotation(class_1657 rider) {
        // Turning is capped per tick at 7.5 degrees in the air and 11 on the ground, and at 6.5
        // when the bird is nearly still on the ground (horizontal speed squared below 0.0025).
        float maxTurn = this.isAirborne() ? 7.5F : 11.0F;
        if (!this.isAirborne() && this.method_18798().method_37268() < 0.0025D) maxTurn = 6.5F;
        float smoothedYaw = stepAngle(this.method_36454(), rider.method_36454(), maxTurn);
        this.method_36456(smoothedYaw);
        this.method_5636(smoothedYaw);
        this.method_5847(smoothedYaw);
    }

    private static float stepAngle(float current, float target, float maxStep) {
        // The delta is wrapped first so turning always takes the short way: from 350 toward 10 the
        // wrapped delta is 20, and with a cap of 11 this returns 361. The result is not wrapped
        // again.
        float delta = class_3532.method_15393(target - current);
        return current + class_3532.method_15363(delta, -maxStep, maxStep);
    }

    private void travelGround(class_1657 rider, float sideways, float forward, class_243 movementInput) {
        this.method_5875(false);
        this.method_36457(0.0F);

        // The movement speed attribute is used directly, times 1.35 while the rider sprints, so
        // 0.32 becomes 0.432.
        double speed = this.method_26825(class_5134.field_23719);
        if (rider.method_5624()) speed *= SPRINT_MULTIPLIER;
        this.method_6125((float) speed);

        if (shouldLaunch()) {
            this.setAirborne(true);
            // Launch is a running takeoff if the rider pushes forward past 0.15, or if horizontal
            // speed squared is above 0.015; otherwise it is a short hop.
            boolean takeoffRun = forward > 0.15F || this.method_18798().method_37268() > 0.015D;
            double launchBoost = takeoffRun ? TAKEOFF_FORWARD_BOOST : HOP_FORWARD_BOOST;
            // Sprinting raises the boost by 10%: 0.70 becomes 0.77 for a run and 0.18 becomes
            // 0.198 for a hop.
            if (rider.method_5624()) launchBoost *= 1.10D;
            class_243 launch = horizontalForwardVector().method_1021(launchBoost);
            // Keeps 35% of the current horizontal velocity, adds the forward boost, and replaces
            // vertical velocity with the fixed 1.15 takeoff lift.
            class_243 velocity = this.method_18798().method_18805(0.35D, 0.0D, 0.35D).method_1031(launch.field_1352, TAKEOFF_VERTICAL_BOOST, launch.field_1350);
            this.method_18799(velocity);
            this.field_6007 = true;
            this.field_6017 = 0.0F;
            return;
        }

        // Rider input replaces the AI input on the ground; the vertical part is passed through
        // from the incoming vector.
        super.method_6091(new class_243(sideways, movementInput.field_1351, forward));
    }

    private boolean shouldLaunch() {
        return this.flapRequestTicks > 0 && this.method_24828();
    }

    private boolean shouldRecoverFlight() {
        // The 0.08 limit matches the landing check, so a bird that is still climbing is not
        // switched to air travel again.
        return this.flapRequestTicks > 0 && !this.method_24828() && this.method_18798().field_1351 < 0.08D;
    }

    private void travelAir(class_1657 rider, float sideways, float forward) {
        this.field_6017 = 0.0F;
        this.method_5875(true);
        // The bird's pitch follows 35% of the rider's pitch, clamped to plus or minus 20 degrees
        // for looks.
        this.method_36457(class_3532.method_15363(rider.method_36455() * 0.35F, -20.0F, 20.0F));

        class_243 velocity = this.method_18798();
        class_243 forwardVec = horizontalForwardVector();
        // A horizontal vector at right angles to the facing direction; at yaw 0 the facing is
        // (0,0,1) and this gives (1,0,0).
        class_243 rightVec = new class_243(forwardVec.field_1350, 0.0D, -forwardVec.field_1352);

        // Idle thrust keeps the bird gliding forward even with no input; only forward input adds
        // thrust. For example full forward while sprinting gives 0.016 + 0.048 + 0.012 = 0.076.
        double thrust = AIR_IDLE_ACCEL + Math.max(0.0F, forward) * AIR_FORWARD_ACCEL;
        if (rider.method_5624()) thrust += 0.012D;
        velocity = velocity.method_1019(forwardVec.method_1021(thrust));
        velocity = velocity.method_1019(rightVec.method_1021(sideways * AIR_STRAFE_ACCEL));

        double vertical = velocity.field_1351 - AIR_GRAVITY;
        // Looking more than 12 degrees up slows the sink, and looking more than 18 degrees down
        // speeds it.
        if (rider.method_36455() < -12.0F) vertical += AIR_LOOK_UP_BONUS;
        else if (rider.method_36455() > 18.0F) vertical -= AIR_LOOK_DOWN_BONUS;

        if (consumeFlap()) {
            // A flap first lifts any sink up to at least 0.35 and then adds 0.40: with vertical at
            // -0.028 the result is 0.75, which after the 0.96 drag leaves 0.72.
            vertical = Math.max(vertical, 0.35D) + 0.40D;
            if (ChocoboSoundSettings.isKwehEnabled()) {
                this.method_5783(ModSounds.KWEH, 0.18F, 1.25F);
            }
        }
        // Descend applies after the flap, so holding it during a flap still pulls down by 0.17.
        if (descendHeld) vertical -= AIR_DESCEND_ACCEL;

        // Vertical speed is clamped before drag, so the most a single tick can keep is 0.92 × 0.96
        // upward and -0.68 × 0.96 downward.
        vertical = class_3532.method_15350(vertical, AIR_MAX_FALL, AIR_MAX_RISE);
        velocity = new class_243(velocity.field_1352 * AIR_HORIZONTAL_DRAG, vertical * AIR_VERTICAL_DRAG, velocity.field_1350 * AIR_HORIZONTAL_DRAG);
        this.method_18799(velocity);
        // The bird moves itself with the final velocity here instead of calling the default
        // travel, so ground friction and default gravity do not apply in flight.
        this.method_5784(class_1313.field_6308, this.method_18798());
        this.field_6007 = true;

        // Hitting a wall cuts speed to 60% horizontally and 85% vertically instead of stopping
        // dead.
        if (this.field_5976) this.method_18799(this.method_18798().method_18805(0.6D, 0.85D, 0.6D));
        if (this.method_24828() && this.method_18798().field_1351 <= 0.08D) land();
    }

    private boolean consumeFlap() {
        // Needs both a pending request and an expired cooldown; a press during cooldown stays
        // queued until its five ticks run out.
        if (this.flapRequestTicks > 0 && this.flapCooldownTicks <= 0) {
            this.flapRequestTicks = 0;
            this.flapCooldownTicks = FLAP_COOLDOWN_TICKS;
            return true;
        }
        return false;
    }

    private class_243 horizontalForwardVector() {
        float yawRad = this.method_36454() * ((float) Math.PI / 180F);
        // Unit vector along the facing yaw on the horizontal plane; at yaw 90 it is (-1,0,0).
        return new class_243(-class_3532.method_15374(yawRad), 0.0D, class_3532.method_15362(yawRad));
    }

    public float getWingAnimationSpeed() {
        if (!isAirborne()) return 0.0F;
        double horizontalSpeed = this.method_18798().method_37267();
        // Faster flight beats the wings faster, and a recent flap adds 0.75; for example
        // horizontal speed 0.3 after a flap gives 1.10 + 0.96 + 0.75 = 2.81, which is clamped to
        // 2.35.
        return (float) class_3532.method_15350(1.10D + horizontalSpeed * 3.2D + (flapCooldownTicks > 4 ? 0.75D : 0.0D), 1.10D, 2.35D);
    }

    public float getWingAnimationStrength() {
        if (!isAirborne()) return 0.0F;
        double verticalMotion = Math.abs(this.method_18798().field_1351);
        // Grows with vertical speed in either direction, with extra for holding descend or a
        // recent flap, and is held between 0.45 and 1.0.
        return (float) class_3532.method_15350(0.45D + verticalMotion * 1.9D + (descendHeld ? 0.18D : 0.0D) + (flapCooldownTicks > 4 ? 0.28D : 0.0D), 0.45D, 1.0D);
    }

    protected class_243 getPassengerAttachmentPos(class_1297 passenger, class_4048 dimensions, float scaleFactor) {
        return new class_243(0.0D, SEAT_Y, SEAT_Z);
    }

    @Override
    protected void method_5865(class_1297 passenger, class_1297.class_4738 positionUpdater) {
        if (!this.method_5626(passenger)) return;
        // The seat offset is rotated by the body yaw, so the rider sits 0.625 up and 0.48 behind
        // the centre whatever way the bird faces.
        class_243 offset = new class_243(0.0D, SEAT_Y, SEAT_Z).method_1024(-this.method_36454() * ((float) Math.PI / 180F));
        positionUpdater.accept(passenger, this.method_23317() + offset.field_1352, this.method_23318() + offset.field_1351, this.method_23321() + offset.field_1350);
    }

    @Override
    public boolean method_5818(class_1297 passenger) {
        // Allows a single rider, and only a player.
        return this.method_5685().isEmpty() && passenger instanceof class_1657;
    }

    @Nullable
    public class_1309 method_5642() {
        class_1297 passenger = this.method_31483();
        // The first passenger controls the bird only when it is a living entity; anything else
        // gives null, which sends travel to the AI path.
        return passenger instanceof class_1309 living ? living : null;
    }

    @Override
    public boolean method_5810() {
        return !isDismissing();
    }

    @Override
    public boolean method_48155() {
        return true;
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        // Returning false with no further action means the bird never takes fall damage.
        return false;
    }

    @Override
    public boolean method_5974(double distanceSquared) {
        // The bird never despawns on distance.
        return false;
    }

    @Override
    protected void method_16077(class_1282 source, boolean causedByPlayer) {
        super.method_16077(source, causedByPlayer);
        // After the normal loot, two fixed item stacks are always dropped.
        this.method_5706(class_1802.field_8726);
        this.method_5706(class_1802.field_8153);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (ownerUuid != null) {
            // The owner is written only when set, so wild birds save without an Owner key and load
            // back as wild.
            nbt.method_25927("Owner", ownerUuid);
        }
        // The variant is saved by enum name rather than ordinal, so reordering the enum does not
        // change saved birds.
        nbt.method_10582("Variant", getVariant().name());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_25928("Owner")) {
            this.ownerUuid = nbt.method_25926("Owner");
        }
        if (nbt.method_10545("Variant")) {
            try {
                setVariant(WhistleItem.ChocoboVariant.valueOf(nbt.method_10558("Variant")));
            } catch (IllegalArgumentException ignored) {
                setVariant(WhistleItem.ChocoboVariant.YELLOW);
            }
        }
    }

    @Nullable
    @Override
    protected class_3414 method_5994() {
        // Null makes the bird silent here; the same setting gates hurt and death sounds and the
        // in-flight flap sound.
        return ChocoboSoundSettings.isKwehEnabled() ? ModSounds.KWEH : null;
    }

    @Nullable
    @Override
    protected class_3414 method_6011(class_1282 source) {
        return ChocoboSoundSettings.isKwehEnabled() ? ModSounds.KWEH : null;
    }

    @Nullable
    @Override
    protected class_3414 method_6002() {
        return ChocoboSoundSettings.isKwehEnabled() ? ModSounds.KWEH : null;
    }

    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        // A fixed quiet, high-pitched step sound is used whatever block is stepped on.
        this.method_5783(class_3417.field_15061, 0.12F, 1.35F);
    }
}
