/*
 * Makes players who hold rentanix.chaosgodsword or have the INVINCIBLE effect (isGod), or who
 * carry rentanix.silly (isOtherGod), immune to harm, and removes other entities marked by the
 * DEATH or SILLY effect or by a youaredied stack. Static predicates scan inventories, active
 * effects or a world's entity list. Each Forge handler combines those predicates to cancel the
 * event, heal a player, strike back through EntityTool or strip an entity out of its world. Two
 * static flags, WITHERLIVE and rentanix.happymode, are set once an EntityRentaNix is seen, and
 * from then on isWitherWorld answers true for every world. The colour helpers rebuild the chaos
 * sword's tooltip with colours that shift over time.
 */
package com.rentanix.event;

import com.rentanix.rentanix;
import com.rentanix.entity.EntityChaosLightningBolt;
import com.rentanix.entity.EntityRentaNix;
import com.rentanix.entity.EntityLongHit;
import com.rentanix.entity.EntityTool;
import com.rentanix.entity.EntityWitherPlayer;
import com.rentanix.items.ItemChaosEgg;
import com.rentanix.items.ItemChaosGodSword;
import com.rentanix.items.ItemSillyMode;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class ChaosUpdateEvent {
    /**
     * Starts from rentanix.happymode when the class loads. Nothing in this class sets it back
     * to false. Once the tick or update handlers see a wither, it stays true.
     */
    public static boolean WITHERLIVE = rentanix.happymode;
    protected Random rand;
    /**
     * The world tick handler copies each EntityRentaNix's stored position here, so with several
     * such entities the last one in the world list wins; the fields are static, so one set is
     * shared by all worlds.
     */
    public static double poX, poY, poZ;
    /**
     * Set by the client's copy of EntityWitherPlayer when its death opens the win screen, so the
     * screen opens for the first kill only.
     */
    public static boolean isWinShown;
    public static List<String> godlist = new ArrayList<String>();
    public static List<String> chaosGodPlayerList = null;
    /**
     * Used by makeColour2; twoColours is used by makeColour. Both pass an 80 ms step to
     * formatting.
     */
    private static final TextFormatting[] fiveColours = new TextFormatting[]{TextFormatting.AQUA, TextFormatting.LIGHT_PURPLE, TextFormatting.DARK_AQUA, TextFormatting.DARK_BLUE, TextFormatting.DARK_PURPLE};
    private static final TextFormatting[] twoColours = new TextFormatting[]{TextFormatting.AQUA, TextFormatting.BLUE};

    /**
     * Cycles the five colours across the text, moving one colour step every 80 ms of wall-clock
     * time.
     */
    public static String makeColour2(String input) {
        return formatting(input, fiveColours, 80);
    }

    /**
     * Same cycle as makeColour2, but alternates only AQUA and BLUE.
     */
    public static String makeColour(String input) {
        return formatting(input, twoColours, 80);
    }

    // Prefixes every character with a colour code, cycling through the colours over time
    public static String formatting(String input, final TextFormatting[] colours, double delay) {
        // Each character gets a colour code (section sign plus one code character) and then
        // itself, so three chars per input char fit without the builder growing.
        StringBuilder sb = new StringBuilder(input.length() * 3);
        // Keeps the divisor positive, so the step count below stays finite and non-negative.
        if (delay <= 0) {
            delay = 0.001;
        }

        // Only the low 14 bits of the clock are kept (0 to 16383 ms), then divided into steps of
        // delay ms. Example: clock bits 1000, delay 80 gives floor(12.5) = 12, and 12 % 5 = 2.
        int offset = (int) Math.floor((System.currentTimeMillis() & 0x3FFF) / delay) % colours.length;

        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            // Adding colours.length keeps the value non-negative, since offset is below that
            // length. With five colours and offset 2, characters 0, 1, 2 get colours 3, 4, 0, so
            // each new step moves the pattern along the text by one character.
            int col = (i + colours.length - offset) % colours.length;
            sb.append(colours[col].toString());
            sb.append(c);
        }

        return sb.toString();

    }

    private class Kill {
    }

    /**
     * Returns true when no EntityRentaNix is in the entity's world list, including when that
     * list is null or empty.
     */
    public static boolean isNoWither(EntityLivingBase entityliving) {
        List list = entityliving.field_70170_p.field_72996_f;
        if (list != null && !list.isEmpty()) {
            for (int i1 = 0; i1 < list.size(); ++i1) {
                Entity entity = (Entity) list.get(i1);

                // The scan returns on the first EntityRentaNix, so a single one is enough to give
                // false.
                if (entity != null && (entity instanceof EntityRentaNix)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Same scan as isNoWither, taking the World directly. onLivingUpdate uses it to learn whether
     * a world's list really holds an EntityRentaNix, because isWitherWorld can answer true from
     * the static flags alone.
     */
    public static boolean isNoWitherWorld(World world) {
        List list = world.field_72996_f;
        if (list != null && !list.isEmpty()) {
            for (int i1 = 0; i1 < list.size(); ++i1) {
                Entity entity = (Entity) list.get(i1);

                if (entity != null && (entity instanceof EntityRentaNix)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True when WITHERLIVE or rentanix.happymode is set, otherwise only when the entity's world
     * list holds an EntityRentaNix. Both flags are static, so once either is set the result is
     * true for an entity in any world.
     */
    public static boolean isWitherWorld(Entity entity) {
        List list = entity.field_70170_p.field_72996_f;
        // The flags are tested before the list is walked, so the scan costs nothing once either
        // flag is true.
        if (WITHERLIVE) return true;
        if (rentanix.happymode) return true;
        if (list != null && !list.isEmpty()) {
            for (int i1 = 0; i1 < list.size(); ++i1) {
                Entity entity1 = (Entity) list.get(i1);

                if (entity1 != null && (entity1 instanceof EntityRentaNix)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * World overload with the same flag shortcut and list scan as the entity version.
     */
    public static boolean isWitherWorld(World world) {
        List list = world.field_72996_f;
        if (WITHERLIVE) return true;
        if (rentanix.happymode) return true;
        if (list != null && !list.isEmpty()) {
            for (int i1 = 0; i1 < list.size(); ++i1) {
                Entity entity = (Entity) list.get(i1);

                if (entity != null && (entity instanceof EntityRentaNix)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only when an active effect is rentanix.SILLY. An entity with no effects gives false.
     */
    public static boolean isDead(EntityLivingBase entity) {
        Collection potions = entity.func_70651_bq();

        if (potions.size() > 0) {
            for (Object potion1 : potions) {
                if (potion1 instanceof PotionEffect) {
                    PotionEffect potion = (PotionEffect) potion1;

                    if (potion.func_188419_a() == rentanix.SILLY) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Marks an entity for the forced removal in onLivingUpdate. It gives false as soon as
     * field_70128_L is set, otherwise true for an active DEATH effect or, for a player, a
     * youaredied stack in any inventory slot.
     */
    public static boolean isOver(EntityLivingBase entity) {
        // Tested before effects and inventory, so an entity already flagged is not treated again
        // by handlers that call isOver.
        if (entity.field_70128_L) {
            return false;
        }
        Collection potions = entity.func_70651_bq();

        if (potions.size() > 0) {
            for (Object potion1 : potions) {
                if (potion1 instanceof PotionEffect) {
                    PotionEffect potion = (PotionEffect) potion1;

                    if (potion.func_188419_a() == rentanix.DEATH) {
                        return true;
                    }
                }
            }
        }
        // Walks every slot from 0 to func_70302_i_() and reads each with func_70301_a.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                ItemStack itemStack = player.field_71071_by.func_70301_a(i);
                if (itemStack != null && itemStack.func_77973_b() == rentanix.youaredied) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Players only: true when any inventory slot holds rentanix.silly. Any other entity gives
     * false.
     */
    public static boolean isOtherGod(EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                ItemStack itemStack = player.field_71071_by.func_70301_a(i);
                // func_190926_b is tested before the item is compared, so slots for which it
                // reports true are skipped.
                if (!itemStack.func_190926_b() && itemStack.func_77973_b() == rentanix.silly) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Players give false only when some slot holds rentanix.chaosgodsword. Non-players always give
     * true. Unlike isGod, the INVINCIBLE effect is ignored.
     */
    public static boolean isnoChaossword(EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                ItemStack itemStack = player.field_71071_by.func_70301_a(i);
                if (itemStack != null && itemStack.func_77973_b() == rentanix.chaosgodsword) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Players only: true for a chaosgodsword in any slot, or else an active INVINCIBLE effect. A
     * non-player with INVINCIBLE still gives false.
     */
    public static boolean isGod(EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                ItemStack itemStack = player.field_71071_by.func_70301_a(i);
                if (itemStack != null && itemStack.func_77973_b() == rentanix.chaosgodsword) {
                    return true;
                }
            }
            Collection potions = player.func_70651_bq();

            if (potions.size() > 0) {
                for (Object potion1 : potions) {
                    if (potion1 instanceof PotionEffect) {
                        PotionEffect potion = (PotionEffect) potion1;

                        if (potion.func_188419_a() == rentanix.INVINCIBLE) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * For chaos sword stacks, the first tooltip line containing the attack damage label is
     * replaced with the animated "info.unknown" text and a grey label, then the first attack speed
     * line gets the same treatment. The break and the return stop each pass after one replacement.
     * Because makeColour2 reads the clock, the colours shift each time the tooltip is rebuilt.
     */
    @SubscribeEvent
    public void onTooltip(ItemTooltipEvent event) {

        if (event.getItemStack().func_77973_b() instanceof ItemChaosGodSword) {
            for (int x = 0; x < event.getToolTip().size(); x++) {
                if (event.getToolTip().get(x).contains(I18n.func_74838_a("attribute.name.generic.attackDamage")) || event.getToolTip().get(x).contains(I18n.func_74838_a("Attack Damage"))) {
                    event.getToolTip().set(x, makeColour2(I18n.func_74838_a("info.unknown")) + " " + TextFormatting.GRAY + I18n.func_74838_a("attribute.name.generic.attackDamage"));
                    break;
                }
            }
            for (int x = 0; x < event.getToolTip().size(); x++) {
                if (event.getToolTip().get(x).contains(I18n.func_74838_a("attribute.name.generic.attackSpeed")) || event.getToolTip().get(x).contains(I18n.func_74838_a("Attack Speed"))) {
                    event.getToolTip().set(x, makeColour2(I18n.func_74838_a("info.unknown")) + " " + TextFormatting.GRAY + I18n.func_74838_a("attribute.name.generic.attackSpeed"));
                    return;
                }
            }
        }
    }

    /**
     * Server side only. When a non-player living entity picks a god player as its target, its
     * func_70604_c and func_70624_b targets are set to null and func_70659_e gets 0. If the player
     * also holds silly, the attacker is hit back, unless it is an EntityWitherPlayer. The target's
     * flag is then cleared and it is healed.
     */
    @SubscribeEvent
    public void onLivingSetAttackTarget(LivingSetAttackTargetEvent event) {
        // field_72995_K set means the client copy of the world, where this handler does nothing.
        if (event.getEntity().field_70170_p.field_72995_K) return;
        if (!(event.getEntity() instanceof EntityPlayer)) {
            EntityLivingBase e = event.getTarget();

            // Returning here keeps a null target away from isGod and the casts below.
            if (e == null) return;
            if ((!event.getEntity().field_70128_L)
                    && (event.getEntity() instanceof EntityLivingBase) && (e instanceof EntityPlayer) && (isGod(e))) {
                ((EntityLivingBase) event.getEntity()).func_70604_c(null);
                if (event.getEntity() instanceof EntityLiving)
                    ((EntityLiving) event.getEntity()).func_70624_b(null);
                ((EntityLivingBase) event.getEntity()).func_70659_e(0.0F);
                // EntityWitherPlayer is left out of the strike back, but it still has its targets
                // cleared above.
                if (isOtherGod(e) && !(event.getEntity() instanceof EntityWitherPlayer)) {
                    EntityTool.AttackSimpleEntity(e.field_70170_p, (EntityLivingBase) event.getEntity(), e);
                    if (event.getEntity() instanceof EntityLiving)
                        ((EntityLiving) event.getEntity()).func_94061_f(true);
                }
                e.field_70128_L = false;
                // Falls back to 20.0F when func_110138_aP() is zero or below, so func_70606_j
                // still receives a positive value. The same fallback appears in every healing step
                // of this class.
                if (e.func_110138_aP() > 0) e.func_70606_j(e.func_110138_aP());
                else e.func_70606_j(20.0F);
            }
        }
    }

    /**
     * Handles a player's melee attack. Hits on an EntityRentaNix are cancelled and the wither is
     * healed. Hits on a god or silly-holding player are cancelled, and the attacker is struck
     * back.
     */
    @SubscribeEvent
    public void onAttackEntity(AttackEntityEvent event) {
        if ((event.getEntityLiving() != null) && ((event.getEntityLiving() instanceof EntityPlayer))) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            if (event.getTarget() instanceof EntityRentaNix) {
                EntityRentaNix wither = (EntityRentaNix) event.getTarget();
                if ((player instanceof EntityPlayer)) {
                    // Only a player whose func_184614_ca() stack is not the chaos sword is struck
                    // with AttackEntityPlayer. The cancel and heal that follow happen in both
                    // cases, so no hit from this event reaches the wither.
                    if (player.func_184614_ca().func_77973_b() != rentanix.chaosgodsword) {
                        EntityTool.AttackEntityPlayer(player.field_70170_p, player, wither);
                    }
                    event.setCanceled(true);
                    wither.func_70606_j(wither.func_110138_aP());
                }
            }
            if ((event.getEntityLiving() instanceof EntityPlayer)) {
                if ((event.getTarget() instanceof EntityPlayer)) {
                    EntityPlayer target = (EntityPlayer) event.getTarget();
                    // The over-check is made on the target, while func_70662_br and func_110143_aJ
                    // are read from the attacker.
                    if ((!isGod(target)) && (isOver(target)) && (!target.field_70128_L)
                            && (player.func_70662_br())
                            && (player.func_110143_aJ() != 0.0F)) {
                        EntityTool.AttackEntityPlayer(player.field_70170_p, target, player);
                    }
                    // A god or silly-holding target takes no hit: another player attacking it is
                    // struck back, it is healed, the attacker's field_70128_L is cleared, and the
                    // attack is cancelled.
                    if (isGod(target) || isOtherGod(target)) {
                        if (player != target)
                            EntityTool.AttackEntityPlayer(player.field_70170_p, player, target);
                        if (target.func_110138_aP() > 0.0F) {
                            target.func_70606_j(target.func_110138_aP());
                        } else target.func_70606_j(20.0F);
                        player.field_70128_L = false;
                        event.setCanceled(true);
                    }
                }
            }
        }
    }

    /**
     * Server side only. Cancels the spawn of an ItemSillyMode item entity. Once a wither world
     * exists, it cancels every non-player entity except EntityRentaNix and EntityLightningBolt. It
     * cancels anything but an EntityRentaNix within 15.0 of an EntityRentaNix, and most entities
     * near a player holding the chaos sword in hand. A chaos egg item only triggers a chat
     * message.
     */
    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        Entity entity = event.getEntity();
        if (entity != null) {
            if (!event.getWorld().field_72995_K) {
                if ((entity instanceof EntityItem)) {
                    if ((((EntityItem) entity).func_92059_d().func_77973_b() instanceof ItemSillyMode)) {
                        // Cancelling does not return, so the later checks still run. Setting the
                        // cancel flag again has no further effect.
                        event.setCanceled(true);
                    }
                }
                if ((entity instanceof EntityItem)) {
                    if ((((EntityItem) entity).func_92059_d().func_77973_b() instanceof ItemChaosEgg)) {
                        // The message goes to the client player held by the Minecraft singleton,
                        // not to any entity tied to the event, once there is one.
                        TextComponentString message = new TextComponentString(I18n.func_74838_a("info.over"));
                        if (Minecraft.func_71410_x().field_71439_g != null)
                            Minecraft.func_71410_x().field_71439_g.func_145747_a(message);
                    }
                }
                // Because isWitherWorld accepts the static flags, this branch also cancels item
                // entities and XP orbs in any world once WITHERLIVE or happymode is true.
                if ((isWitherWorld(entity))
                        && (!(entity instanceof EntityRentaNix))
                        && (!(entity instanceof EntityLightningBolt))
                        && (!(entity instanceof EntityPlayer))) {
                    event.setCanceled(true);
                }
                List list1 = entity.field_70170_p.field_72996_f;
                if (list1 != null && !list1.isEmpty()) {
                    for (int i1 = 0; i1 < list1.size(); ++i1) {
                        Entity entity1 = (Entity) list1.get(i1);

                        // The whole world list is walked for each joining entity, so its cost
                        // grows with the list size. One EntityRentaNix whose func_70032_d result
                        // to the newcomer is 15.0 or less is enough to cancel.
                        if ((entity1 != null) && ((entity1 instanceof EntityRentaNix))
                                && (!(entity instanceof EntityRentaNix))
                                && (entity.func_70032_d(entity1) <= 15.0D)) {
                            event.setCanceled(true);
                        }
                        // The held item is read with func_184614_ca, so a chaos sword stored
                        // elsewhere in the inventory does not block spawns. EntityLongHit, items
                        // and XP orbs are let through here.
                        if ((entity1 != null) && ((entity1 instanceof EntityPlayer))
                                && (!(entity instanceof EntityPlayer))
                                && (!(entity instanceof EntityLongHit))
                                && (!(entity instanceof EntityItem))
                                && (!(entity instanceof EntityXPOrb))
                                && ((((EntityPlayer) entity1).func_184614_ca().func_77973_b() instanceof ItemChaosGodSword))
                                && (entity.func_70032_d(entity1) <= 15.0D)) {
                            event.setCanceled(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * onAttack also subscribes to LivingAttackEvent at default priority. Neither handler sets
     * receiveCanceled, so whichever one runs first and cancels can keep the other from seeing the
     * event.
     */
    @SubscribeEvent
    public void onLivingAttack(LivingAttackEvent event) {
        if ((event.getEntityLiving() instanceof EntityPlayer)) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            // A non-god player that isOver, is unflagged, passes func_70662_br and has a nonzero
            // func_110143_aJ is hit by itself through AttackEntityPlayer.
            if ((!isGod(player)) && (isOver(player)) && (!player.field_70128_L)
                    && (player.func_70662_br())
                    && (player.func_110143_aJ() != 0.0F)) {
                EntityTool.AttackEntityPlayer(player.field_70170_p, player, player);
            }
            if ((isGod(player)) || (isOtherGod(player))) {
                event.setCanceled(true);
                if (player.func_110138_aP() > 0.0F) {
                    player.func_70606_j(player.func_110138_aP());
                } else player.func_70606_j(20.0F);
                player.field_70128_L = false;
            }
        }
        // Every attack on an EntityRentaNix is cancelled and its health is reset to
        // func_110138_aP, whatever the source.
        if ((event.getEntityLiving() != null) && ((event.getEntityLiving() instanceof EntityRentaNix))) {
            EntityRentaNix wither = (EntityRentaNix) event.getEntityLiving();
            event.setCanceled(true);
            wither.func_70606_j(wither.func_110138_aP());
        }
    }

    /**
     * Server side only. Any non-god entity that isOver gets DEATH for 5000 ticks at amplifier 5. A
     * god or silly-holding player strikes back at the entity that caused the damage, is healed,
     * has its flag cleared, and the attack is cancelled.
     */
    @SubscribeEvent
    public void onAttack(LivingAttackEvent event) {
        if (event.getEntityLiving().field_70170_p.field_72995_K) return;
        if ((event.getEntityLiving() instanceof EntityLivingBase)) {
            EntityLivingBase entity = event.getEntityLiving();
            if ((!isGod(entity)) && (isOver(entity)) && (!entity.field_70128_L)) {
                // Reapplied on each attack while isOver holds. DEATH in turn keeps isOver true on
                // later checks.
                entity.func_70690_d(new PotionEffect(rentanix.DEATH, 5000, 5));
            }
            if ((event.getEntityLiving() instanceof EntityPlayer)) {
                EntityPlayer player = (EntityPlayer) event.getEntityLiving();
                if ((isGod(player)) || (isOtherGod(player))) {
                    // func_76346_g gives the damage source's entity. It may be null, and then only
                    // the heal and cancel happen.
                    Entity source = event.getSource().func_76346_g();

                    if (source != null) {
                        EntityLivingBase el = null;
                        // The arrow test comes before the living test, so an arrow is traced back
                        // to its field_70250_c entity instead of being ignored. An arrow whose
                        // field_70250_c is not living leaves el null.
                        if ((source instanceof EntityArrow)) {
                            Entity se = ((EntityArrow) source).field_70250_c;
                            if ((se instanceof EntityLivingBase)) {
                                el = (EntityLivingBase) se;
                            }
                        } else if ((source instanceof EntityLivingBase)) {
                            el = (EntityLivingBase) source;
                        }

                        if (el != null) {
                            // Another player is struck with AttackEntityPlayer. Any other attacker
                            // that is not an EntityRentaNix is struck with AttackSimpleEntity in
                            // the attacker's own world.
                            if (((el instanceof EntityPlayer)) && (el != player))
                                EntityTool.AttackEntityPlayer(player.field_70170_p, el, player);
                            else if (!(el instanceof EntityRentaNix))
                                EntityTool.AttackSimpleEntity(el.field_70170_p, el, player);
                        }
                    }
                    if (player.func_110138_aP() > 0.0F) {
                        player.func_70606_j(player.func_110138_aP());
                    } else player.func_70606_j(20.0F);
                    player.field_70128_L = false;
                    event.setCanceled(true);
                }
            }
        }
    }

    /**
     * Cancels the death of a god or silly-holding player, heals it and clears its flag. Deaths of
     * all other entities pass through untouched.
     */
    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        if ((event.getEntityLiving() instanceof EntityLivingBase)) {
            EntityLivingBase entity = event.getEntityLiving();
            if ((event.getEntityLiving() instanceof EntityPlayer)) {
                EntityPlayer player = (EntityPlayer) event.getEntityLiving();
                if ((isGod(player)) || (isOtherGod(player))) {
                    event.setCanceled(true);
                    if (player.func_110138_aP() > 0.0F) {
                        player.func_70606_j(player.func_110138_aP());
                    } else player.func_70606_j(20.0F);
                    player.field_70128_L = false;
                }
            }
        }
    }

    /**
     * Server side only. Runs every world tick; the phase is not checked, so it runs at both the
     * start and the end of a tick. Each EntityRentaNix found sets both flags and is pinned to its
     * stored poX, poY, poZ.
     */
    @SubscribeEvent
    public void onTick(TickEvent.WorldTickEvent event) {
        if (event.world.field_72995_K) return;
        if ((event.world.field_72996_f != null)
                && (!event.world.field_72996_f.isEmpty())) {
            for (int i = 0; i < event.world.field_72996_f.size(); ++i) {
                Entity entity1 = (Entity) event.world.field_72996_f.get(i);

                if ((entity1 != null)
                        && ((entity1 instanceof EntityRentaNix))) {
                    // Nothing in this class clears either flag, so from here on isWitherWorld
                    // returns true for every world.
                    WITHERLIVE = true;
                    rentanix.happymode = true;
                    EntityRentaNix wither = (EntityRentaNix) entity1;
                    // Pin the wither to its stored position
                    poX = wither.poX;
                    poY = wither.poY;
                    poZ = wither.poZ;
                    wither.field_70165_t = wither.poX;
                    wither.field_70163_u = wither.poY;
                    wither.field_70161_v = wither.poZ;
                    // The int casts truncate toward zero, for example a poX of -3.7 gives -3.
                    // These three fields then hold whole numbers while the others keep the
                    // fractions.
                    wither.field_70118_ct = ((int) wither.poX);
                    wither.field_70117_cu = ((int) wither.poY);
                    wither.field_70116_cv = ((int) wither.poZ);
                    // Setting this third group to the same point as the other two lets all three
                    // coordinate groups agree on the pinned position.
                    wither.field_70142_S = wither.poX;
                    wither.field_70137_T = wither.poY;
                    wither.field_70136_U = wither.poZ;
                }
            }
        }
    }

    @SubscribeEvent
    public void onTick(TickEvent.PlayerTickEvent event) {
        if (!(event.player instanceof EntityPlayer)) {
            return;
        }
        EntityPlayer player = event.player;

        // On the client, a non-god player that is flagged, has func_110143_aJ() at or below zero,
        // or is in a wither world has func_71150_b(-1.0F) applied to the client player.
        if ((!isGod(player)) && (player.field_70170_p.field_72995_K) && ((player.field_70128_L) || (player.func_110143_aJ() <= 0.0F) || isWitherWorld(player.field_70170_p))) {
            // On the client's tick only, this writes to the Minecraft singleton's client player,
            // not to event.player, whichever player triggered the tick.
            Minecraft.func_71410_x().field_71439_g.func_71150_b(-1.0F);
        }
        // On the client's tick, a god shown the game-over screen has the client player healed.
        // Outside a wither world the open screen is dropped both by field assignment and through
        // func_147108_a.
        if ((isGod(player)) && (player.field_70170_p.field_72995_K) && ((player.field_70128_L) || (player.func_110143_aJ() <= 0.0F) || ((Minecraft.func_71410_x().field_71462_r instanceof GuiGameOver)))) {
            Minecraft.func_71410_x().field_71439_g.func_71150_b(Minecraft.func_71410_x().field_71439_g.func_110138_aP());
            if (isWitherWorld(player.field_70170_p) == false) {
                Minecraft.func_71410_x().field_71462_r = null;
                Minecraft.func_71410_x().func_147108_a(null);
            }
        }
        // On both sides and in both tick phases, a god or silly-holding player has its flag,
        // field_70725_aQ, field_70133_I and field_70737_aN reset and is healed.
        if ((isGod(player)) || (isOtherGod(player))) {
            player.field_70128_L = false;
            player.field_70725_aQ = 0;
            player.field_70133_I = false;
            player.field_70737_aN = 0;
            if (player.func_110138_aP() > 0.0F) {
                player.func_70606_j(player.func_110138_aP());
            } else player.func_70606_j(20.0F);
        }
    }

    /**
     * A god or silly-holding player's hurt event is cancelled and the player is healed. Cancelling
     * does not return, so the isOver checks below still run for that player.
     */
    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        if ((event.getEntityLiving() instanceof EntityLivingBase)) {
            final EntityLivingBase entity = event.getEntityLiving();
            if ((event.getEntityLiving() instanceof EntityPlayer)) {
                EntityPlayer player = (EntityPlayer) event.getEntityLiving();
                if ((isGod(player)) || (isOtherGod(player))) {
                    event.setCanceled(true);
                    if (player.func_110138_aP() > 0) {
                        player.func_70606_j(player.func_110138_aP());
                    } else player.func_70606_j(20.0F);
                    player.field_70128_L = false;
                }
                // A non-god player that isOver is hit by itself. The next check can then also give
                // it DEATH, if field_70128_L is still false after that call.
                if ((!isGod(entity)) && (isOver(entity)) && (!entity.field_70128_L)) {
                    EntityTool.AttackEntityPlayer(player.field_70170_p, player, player);
                }
            }
            // This applies to any living entity, so non-players that isOver get DEATH here, as in
            // onAttack.
            if ((!isGod(entity)) && (isOver(entity)) && (!entity.field_70128_L)) {
                entity.func_70690_d(new PotionEffect(rentanix.DEATH, 5000, 5));
            }
        }
    }

    /**
     * Holds the func_70005_c_() names of players that onLivingUpdate gave field_75101_c while they
     * were gods. Only those names lose that ability and field_75100_b once the player is no longer
     * a god and field_75098_d is false. This is an instance field, so each registered handler
     * keeps its own set.
     */
    private Set<String> flyer = Sets.newHashSet();

    /**
     * Runs in this order for each living entity: spawn an EntityRentaNix where the flags claim one
     * but the world lacks it, push the weather and the time, mark non-gods in a wither world,
     * remove entities that are isDead, clear youaredied stacks, count down and remove entities
     * that are isOver, then upkeep for god and silly-holding players. The early returns for gods
     * skip all later steps, including that upkeep.
     */
    @SubscribeEvent
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        if ((event.getEntityLiving() != null) && ((event.getEntityLiving() instanceof EntityLivingBase))) {
            EntityLivingBase entityLivingBase = event.getEntityLiving();
            // isWitherWorld can be true from the flags alone, while isNoWitherWorld reads the
            // actual list. Together they add a fresh EntityRentaNix through func_72838_d to any
            // world whose list lacks one once the flags are set.
            if ((isWitherWorld(entityLivingBase)) && (isNoWitherWorld(entityLivingBase.field_70170_p))) {
                EntityRentaNix wither = new EntityRentaNix(entityLivingBase.field_70170_p);

                entityLivingBase.field_70170_p.func_72838_d(wither);
            }
            // This runs for every living entity that qualifies, on each of its updates. With ten
            // such entities updating in one tick, func_72877_b moves the time forward by 10 x
            // 10000 = 100000 in that tick.
            if ((((entityLivingBase instanceof EntityRentaNix)) && ((!entityLivingBase.field_70128_L))) || (isWitherWorld(entityLivingBase))) {
                WITHERLIVE = true;
                rentanix.happymode = true;
                entityLivingBase.field_70170_p.func_72894_k(20.0F);
                entityLivingBase.field_70170_p.func_147442_i(20.0F);
                entityLivingBase.field_70170_p.func_72877_b(entityLivingBase.field_70170_p.func_72820_D() + 10000L);
            }
            if ((!entityLivingBase.field_70128_L) && (isWitherWorld(entityLivingBase))) {
                if (!isGod(entityLivingBase)) {
                    // SILLY for 55 ticks at amplifier 55 is the effect isDead looks for, so in a
                    // wither world non-gods head for the removal branch further down.
                    entityLivingBase.func_70690_d(new PotionEffect(rentanix.SILLY, 55, 55));
                    if ((entityLivingBase instanceof EntityPlayer)) {
                        EntityTool.AttackEntityPlayer(entityLivingBase.field_70170_p, entityLivingBase, entityLivingBase);
                    } else {
                        entityLivingBase.func_70690_d(new PotionEffect(rentanix.DEATH, 5000, 5));
                    }
                }

                // Only players, and only when field_70173_aa is a multiple of 100, for example 0,
                // 100 or 200, get an EntityChaosLightningBolt at their position.
                if ((entityLivingBase instanceof EntityPlayer)
                        && (entityLivingBase.field_70173_aa % 100 == 0)) {
                    entityLivingBase.field_70170_p.func_72942_c(new EntityChaosLightningBolt(entityLivingBase.field_70170_p, entityLivingBase.field_70165_t, entityLivingBase.field_70163_u, entityLivingBase.field_70161_v, true));
                }
            }
            // Entities holding SILLY, other than EntityRentaNix, are stripped from the world. The
            // isGod return exits the whole method, so a god here skips the player upkeep at the
            // end.
            if ((!(entityLivingBase instanceof EntityRentaNix)) && (isDead(entityLivingBase)) && (!entityLivingBase.field_70128_L)) {
                if (isGod(entityLivingBase)) {
                    return;
                }
                if ((entityLivingBase instanceof EntityPlayer)) {
                    EntityPlayer player = (EntityPlayer) entityLivingBase;
                    // Raises the player one block at a time while func_184144_a reports collisions
                    // for its box, within 0 to 256 exclusive. Example: at y 64.0, with blocked
                    // boxes at 64 and 65 and a free one at 66, the loop ends at 66. At 256 it
                    // stops without finding space.
                    while ((player.field_70163_u > 0.0D) && (player.field_70163_u < 256.0D)) {
                        player.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
                        if (player.field_70170_p.func_184144_a(player, player.func_174813_aQ()).isEmpty()) {
                            break;
                        }
                        player.field_70163_u += 1D;
                    }
                    // Motion fields and field_70125_A are zeroed after the climb.
                    player.field_70159_w = 0.0D;
                    player.field_70181_x = 0.0D;
                    player.field_70179_y = 0.0D;
                    player.field_70125_A = 0.0F;
                }

                // Forcibly remove the entity from the world and its chunk
                entityLivingBase.field_70170_p.func_72960_a(entityLivingBase, (byte) 2);
                // The same removal sequence is repeated in the isOver branch below, between the
                // calls to func_72960_a with 2 and with 3.
                entityLivingBase.field_70128_L = true;

                entityLivingBase.func_82142_c(true);

                List entityList = new ArrayList();

                entityList.add(entityLivingBase);
                entityLivingBase.field_70170_p.func_175681_c(entityList);

                entityLivingBase.field_70170_p.func_72847_b(entityLivingBase);

                entityLivingBase.field_70170_p.field_72996_f.remove(entityLivingBase);
                if ((entityLivingBase instanceof EntityPlayer)) {
                    EntityPlayer player = (EntityPlayer) entityLivingBase;
                    entityLivingBase.field_70170_p.field_73010_i.remove(player);
                    // field_70733_aJ and field_110158_av are zeroed on both sides, but
                    // field_82175_bq is cleared only when field_72995_K is false.
                    if (player.field_82175_bq) {
                        player.field_70733_aJ = 0.0F;
                        player.field_110158_av = 0;
                        if (!player.field_70170_p.field_72995_K) {
                            player.field_82175_bq = false;
                        }
                    }
                } else if (entityLivingBase instanceof EntityLiving) {

                    ((EntityLiving) entityLivingBase).func_94061_f(true);
                }
                // The chunk is looked up from field_70176_ah and field_70164_aj as stored on the
                // entity, and func_76622_b is called on it.
                entityLivingBase.field_70170_p.func_72964_e(entityLivingBase.field_70176_ah, entityLivingBase.field_70164_aj).func_76622_b(entityLivingBase);

                entityLivingBase.field_70170_p.func_72960_a(entityLivingBase, (byte) 3);

                // Cancelling LivingUpdateEvent keeps the entity's own update from running this
                // tick. The method goes on: the youaredied step sees field_70128_L now set, and
                // the isOver branch is skipped because of it.
                event.setCanceled(true);
            }
            // For a flagged player, each youaredied stack gets count 0 through func_190920_e. This
            // runs right after the removal above, in the same call.
            if ((entityLivingBase.field_70128_L) && ((entityLivingBase instanceof EntityPlayer))) {
                EntityPlayer player = (EntityPlayer) entityLivingBase;
                for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                    ItemStack itemStack = player.field_71071_by.func_70301_a(i);
                    if ((!itemStack.func_190926_b()) && (itemStack.func_77973_b() == rentanix.youaredied)) {
                        itemStack.func_190920_e(0);
                    }
                }
            }
            // Entities that isOver, other than EntityRentaNix, die step by step. A god returns
            // here, which also skips the player upkeep at the end.
            if ((!(entityLivingBase instanceof EntityRentaNix)) && (isOver(entityLivingBase)) && (!entityLivingBase.field_70128_L)) {
                if (isGod(entityLivingBase)) {
                    return;
                }
                if ((entityLivingBase.field_70128_L) || (entityLivingBase.field_70128_L)) {
                    return;
                }
                // field_70133_I is set, and non-players also get DEATH, so isOver stays true on
                // their next update.
                entityLivingBase.field_70133_I = true;
                if (!(entityLivingBase instanceof EntityPlayer))
                    entityLivingBase.func_70690_d(new PotionEffect(rentanix.DEATH, 5000, 5));
                entityLivingBase.func_70645_a(DamageSource.field_76376_m);
                // field_70725_aQ rises by one on each update that reaches this branch. Starting
                // from 0, the twentieth such update brings it to 20 and triggers the removal
                // below.
                int chaosdeathTime = entityLivingBase.field_70725_aQ;
                ++chaosdeathTime;
                entityLivingBase.field_70725_aQ = chaosdeathTime;
                // The field_111267_a attribute base, func_70659_e and func_70606_j are all set to
                // zero, and this repeats each update until removal.
                entityLivingBase.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(0.0D);
                entityLivingBase.func_70659_e(0.0F);
                entityLivingBase.func_70606_j(0.0F);

                // A player also has func_70095_a(true), func_71053_j, field_75100_b cleared, both
                // func_82877_b and func_75092_a values zeroed and the field_111263_d attribute
                // zeroed, then climbs out of blocks like the SILLY branch.
                if ((entityLivingBase instanceof EntityPlayer)) {
                    EntityPlayer player = (EntityPlayer) entityLivingBase;

                    player.func_70095_a(true);

                    player.func_70659_e(0.0F);

                    player.field_71075_bZ.field_75100_b = false;

                    player.field_71075_bZ.func_82877_b(0.0F);
                    player.field_71075_bZ.func_75092_a(0.0F);
                    player.func_71053_j();
                    player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
                    while ((player.field_70163_u > 0.0D) && (player.field_70163_u < 256.0D)) {
                        player.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
                        if (player.field_70170_p.func_184144_a(player, player.func_174813_aQ()).isEmpty()) {
                            break;
                        }
                        player.field_70163_u += 1D;
                    }

                    player.field_70159_w = 0.0D;
                    player.field_70181_x = 0.0D;
                    player.field_70179_y = 0.0D;
                    player.field_70125_A = 0.0F;
                }

                if ((chaosdeathTime >= 20) || (entityLivingBase.field_70725_aQ >= 20)) {
                    // SILLY for 5000 ticks goes on just before removal. On the client, a player
                    // also sets the client player's func_71150_b to 0.
                    entityLivingBase.func_70690_d(new PotionEffect(rentanix.SILLY, 5000, 5));
                    if ((entityLivingBase instanceof EntityPlayer) && (entityLivingBase.field_70170_p.field_72995_K)) {
                        Minecraft.func_71410_x().field_71439_g.func_71150_b(0.0F);
                    }
                    entityLivingBase.field_70170_p.func_72960_a(entityLivingBase, (byte) 2);
                    entityLivingBase.field_70128_L = true;

                    entityLivingBase.func_82142_c(true);

                    List entityList = new ArrayList();

                    entityList.add(entityLivingBase);
                    entityLivingBase.field_70170_p.func_175681_c(entityList);

                    entityLivingBase.field_70170_p.func_72847_b(entityLivingBase);

                    entityLivingBase.field_70170_p.field_72996_f.remove(entityLivingBase);
                    if ((entityLivingBase instanceof EntityPlayer)) {
                        EntityPlayer player = (EntityPlayer) entityLivingBase;
                        entityLivingBase.field_70170_p.field_73010_i.remove(player);
                        if (player.field_82175_bq) {
                            player.field_70733_aJ = 0.0F;
                            player.field_110158_av = 0;
                            if (!player.field_70170_p.field_72995_K) {
                                player.field_82175_bq = false;
                            }
                        }
                    } else if (entityLivingBase instanceof EntityLiving) {

                        ((EntityLiving) entityLivingBase).func_94061_f(true);
                    }
                    entityLivingBase.field_70170_p.func_72964_e(entityLivingBase.field_70176_ah, entityLivingBase.field_70164_aj).func_76622_b(entityLivingBase);

                    entityLivingBase.field_70170_p.func_72960_a(entityLivingBase, (byte) 3);

                    event.setCanceled(true);
                }
            }
        }
        // Upkeep for players; it is reached only if no early return above was taken.
        if ((event.getEntityLiving() != null) && ((event.getEntityLiving() instanceof EntityPlayer))) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            // A flagged god has func_71053_j called, and on the client the open screen is dropped
            // with func_147108_a(null).
            if (isGod(player) && (player.field_70128_L)) {
                player.func_71053_j();
                if (player.field_70170_p.field_72995_K) Minecraft.func_71410_x().func_147108_a(null);
            }
            // Gods gain field_75101_c on each update and are remembered in flyer by name, so they
            // can lose it again later.
            if (isGod(player)) {
                player.field_71075_bZ.field_75101_c = true;
                if (!flyer.contains(player.func_70005_c_())) {
                    flyer.add(player.func_70005_c_());
                }
            } else if ((!player.field_71075_bZ.field_75098_d) && (flyer.contains(player.func_70005_c_()))) {
                flyer.remove(player.func_70005_c_());
                player.field_71075_bZ.field_75101_c = false;
                player.field_71075_bZ.field_75100_b = false;
            }
            // Everything from here to the end of the method runs only for players holding silly,
            // including the heal block, the sword grant and the EntityRentaNix loop.
            if (isOtherGod(player)) {
                // Within the player's box grown by 2 in each axis, dropped chaos sword items are
                // deleted with func_70106_y. This happens only while the player has no chaos sword
                // (func_70431_c) and func_70093_af is false.
                List list = player.field_70170_p.func_72839_b(player, player.func_174813_aQ().func_72314_b(2.0D, 2.0D, 2.0D));
                if ((list != null) && (!list.isEmpty())) {
                    for (int i2 = 0; i2 < list.size(); ++i2) {
                        Entity entity2 = (Entity) list.get(i2);

                        if ((entity2 != null) && ((entity2 instanceof EntityItem))) {
                            ItemStack sword = new ItemStack(rentanix.chaosgodsword);
                            if ((!((EntityItem) entity2).func_92059_d().func_190926_b())
                                    && (!player.field_71071_by.func_70431_c(sword))
                                    && (!player.func_70093_af())
                                    && (((EntityItem) entity2).func_92059_d().func_77973_b() == rentanix.chaosgodsword)) {
                                entity2.func_70106_y();
                            }
                        }
                    }
                }
                // The 3-block box repeats the sword item deletion. Every unflagged living entity
                // in it is also struck: players without a chaos sword through AttackEntityPlayer,
                // non-players through AttackSimpleEntity.
                List aroundlist = player.field_70170_p.func_72839_b(player, player.func_174813_aQ().func_72314_b(3.0D, 3.0D, 3.0D));
                if ((aroundlist != null) && (!aroundlist.isEmpty())) {
                    for (int i2 = 0; i2 < aroundlist.size(); ++i2) {
                        Entity entity3 = (Entity) aroundlist.get(i2);

                        if ((entity3 != null) && ((entity3 instanceof EntityItem)) && (!entity3.field_70128_L)) {
                            ItemStack sword = new ItemStack(rentanix.chaosgodsword);
                            if (((EntityItem) entity3).func_92059_d() != null) {
                                if ((((EntityItem) entity3).func_92059_d().func_77973_b() == rentanix.chaosgodsword)
                                        && (!player.field_71071_by.func_70431_c(sword))
                                        && (!player.func_70093_af())) {
                                    entity3.func_70106_y();
                                }
                            }
                        }
                        if ((entity3 != null) && ((entity3 instanceof EntityLivingBase)) && (!entity3.field_70128_L)) {
                            EntityLivingBase e1 = (EntityLivingBase) entity3;
                            if ((e1 instanceof EntityPlayer)) {
                                if (isnoChaossword(e1))
                                    EntityTool.AttackEntityPlayer(player.field_70170_p, e1, player);
                            } else {
                                EntityTool.AttackSimpleEntity(player.field_70170_p, e1, player);
                            }
                        }
                    }
                }

                if (isnoChaossword(player)) {
                    // setOwner is called on the single rentanix.chaosgodsword object, not
                    // on the new stack. The owner therefore applies to that shared item.
                    rentanix.chaosgodsword.setOwner(player);

                    // func_70441_a puts a new chaos sword into the inventory, so the next update
                    // finds one and isnoChaossword gives false.
                    player.field_71071_by.func_70441_a(new ItemStack(rentanix.chaosgodsword));
                }

                if ((isGod(player)) || (isOtherGod(player))) {
                    player.field_71075_bZ.field_75101_c = true;
                    player.func_70662_br();
                    player.field_70128_L = false;
                    // Example: func_110138_aP() of 10 gives health 20, and 40 gives health 40.
                    if (player.func_110138_aP() <= 20.0F) {
                        player.func_70606_j(20.0F);
                    }
                    if (player.func_110138_aP() > 20.0F) {
                        player.func_70606_j(player.func_110138_aP());
                    }
                    if (player.func_70027_ad()) {
                        player.func_70066_B();
                    }
                    if ((player.func_70089_S()) && ((player instanceof EntityPlayer))) {
                        if (player.func_110138_aP() > 0) {
                            player.func_70606_j(player.func_110138_aP());
                        } else player.func_70606_j(20.0F);
                        player.field_70128_L = false;
                    }
                    // The effects are copied first, so func_184589_d can remove entries without
                    // changing the collection being iterated. Only effects whose func_76398_f() is
                    // true are removed.
                    List<PotionEffect> effects = Lists.newArrayList(player.func_70651_bq());
                    for (PotionEffect potion : effects) {
                        if (potion.func_188419_a().func_76398_f()) {
                            player.func_184589_d(potion.func_188419_a());
                        }
                    }
                    // field_76439_r is added for 10 ticks at amplifier 10 on each update, so it
                    // stays topped up while the player holds silly.
                    player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 10, 10));
                    player.field_70725_aQ = 0;
                    player.field_70737_aN = 0;
                    player.field_70738_aO = 0;
                    // When func_110138_aP() is zero or below, the field_111267_a base is reset to
                    // that attribute's func_111110_b() if positive, else to 20.0, and health is
                    // then set to the new maximum.
                    if (player.func_110138_aP() <= 0) {
                        if (SharedMonsterAttributes.field_111267_a.func_111110_b() > 0.0D) {
                            player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(SharedMonsterAttributes.field_111267_a.func_111110_b());
                            player.func_70606_j(player.func_110138_aP());
                        } else {
                            player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
                            player.func_70606_j(player.func_110138_aP());
                        }
                    }
                }
                // Each EntityRentaNix has its flag cleared, its field_111267_a base set to
                // 123456792.0 and its health refilled. This runs on every update of any player
                // holding silly.
                List list1 = player.field_70170_p.field_72996_f;
                if (list1 != null && !list1.isEmpty()) {
                    for (int i1 = 0; i1 < list1.size(); ++i1) {
                        Entity entity = (Entity) list1.get(i1);

                        if ((entity != null) && ((entity instanceof EntityRentaNix))) {
                            WITHERLIVE = true;
                            entity.field_70128_L = false;
                            ((EntityRentaNix) entity).func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(123456792.0D);
                            ((EntityRentaNix) entity).func_70606_j(((EntityRentaNix) entity).func_110138_aP());
                            List list2 = player.field_70170_p.field_72996_f;
                            if (list2 != null && !list2.isEmpty()) {
                                for (int i2 = 0; i2 < list2.size(); ++i2) {
                                    Entity entity2 = (Entity) list2.get(i2);

                                    // entity2 is only tested, never passed on. For each qualifying
                                    // entity2, the player, if not a god and not flagged, is struck
                                    // against the EntityRentaNix through AttackEntityPlayer and
                                    // func_70103_a((byte) 9) is sent, so the call repeats once per
                                    // such entity.
                                    if ((entity2 != null) && (!entity2.field_70128_L)
                                            && (!(entity2 instanceof EntityPlayer))
                                            && (!(entity2 instanceof EntityRentaNix))
                                            && (entity2 instanceof EntityLivingBase)
                                            && (!isGod(player))
                                            && (!player.field_70128_L)) {

                                        EntityTool.AttackEntityPlayer(player.field_70170_p, player, (EntityLivingBase) entity);
                                        player.func_70103_a((byte) 9);
                                    }
                                }
                            }
                        }
                    }
                }
                // On the client, a god EntityPlayerSP gets func_71150_b at its maximum, and the
                // screen is closed if it is flagged or its func_110143_aJ() is at or below zero.
                if ((event.getEntityLiving().field_70170_p.field_72995_K) && ((event.getEntityLiving() instanceof EntityPlayerSP))) {
                    EntityPlayerSP playerSP = (EntityPlayerSP) event.getEntityLiving();
                    if ((isGod(playerSP))) {
                        playerSP.func_71150_b(playerSP.func_110138_aP());
                        if ((playerSP.field_70128_L) || (playerSP.func_110143_aJ() <= 0.0F)) {
                            Minecraft.func_71410_x().func_147108_a(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes fromer into a new compound with func_189511_e, drops the "Dimension" key, reads the
     * rest into entityIn with func_70020_e, then copies field_71088_bW. Because of the removed
     * key, fromer's "Dimension" value never reaches entityIn.
     */
    public static void copyDataFrom(Entity entityIn, Entity fromer, boolean flag) {
        NBTTagCompound nbttagcompound = fromer.func_189511_e(new NBTTagCompound());
        nbttagcompound.func_82580_o("Dimension");
        entityIn.func_70020_e(nbttagcompound);
        entityIn.field_71088_bW = fromer.field_71088_bW;
    }
}
