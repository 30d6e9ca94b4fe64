/*
 * Static server-side routines that force damage and death on entities; each returns at once when
 * the world's field_72995_K client flag is set. AttackSimpleEntity and AttackSlyEntity handle
 * non-player living entities, AttackEntityPlayer handles players, and AttackSpecialEntity removes
 * dead entities from the world's lists and chunk. The shared killlist collects players struck by
 * AttackEntityPlayer who do not carry the chaos sword.
 */
package com.rentanix.entity;

import com.rentanix.rentanix;
import com.rentanix.source.ChaosDamageSource;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.stats.StatList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityTool {

	/**
	 * Filled only by AttackEntityPlayer; nothing in this class removes entries.
	 */
	public static List<Entity> killlist;

	static {
		killlist = new ArrayList<Entity>();
	}

	/**
	 * attacker need not be a player; EntityLongHit passes the victim as its own attacker.
	 */
	public static void AttackSimpleEntity(World world, EntityLivingBase entityLivingBase,
			EntityLivingBase attacker) {
		if (world.field_72995_K) {
			return;
		}

		if (entityLivingBase.field_70128_L)
			return;

		if (entityLivingBase instanceof EntityPlayer) {
			return;
		}

		// The removal call does not end the method, so the steps below still run on that entity.
		if (entityLivingBase.func_110143_aJ() <= 0) {
			entityLivingBase.func_70106_y();
		}
		entityLivingBase.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
		entityLivingBase.func_70659_e(0);

		// Clearing the hurt-resistance timer lets the damage below land even if the entity was
		// just hit.
		entityLivingBase.field_70172_ad = 0;

		entityLivingBase.field_70133_I = true;

		// Converts yaw from degrees to radians and pushes the entity half a block-speed along it
		// plus 0.1 upward; yaw 0 gives x 0 and z 0.5.
		entityLivingBase.func_70024_g(
				-MathHelper.func_76126_a(entityLivingBase.field_70177_z * (float) Math.PI / 180.0F) * 1.0F * 0.5F, 0.1D,
				MathHelper.func_76134_b(entityLivingBase.field_70177_z * (float) Math.PI / 180.0F) * 1.0F * 0.5F);

		// Horizontal motion is then cut to 60%, so with no prior motion z becomes 0.5 * 0.6 = 0.3.
		entityLivingBase.field_70159_w *= 0.6D;
		entityLivingBase.field_70179_y *= 0.6D;

		// Death is triggered first, then health is set to -1111, a 300000 hit applied and max
		// health made negative.
		entityLivingBase.func_70645_a(new EntityDamageSource("chaos", attacker));
		entityLivingBase.func_130011_c(attacker);
		entityLivingBase.func_70606_j(-1111);
		entityLivingBase.func_70097_a(DamageSource.field_76380_i, 300000.0F);
		entityLivingBase.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(-1.11111E06);

		// The death potion is added only for a player attacker for whom func_70093_af holds.
		if (attacker instanceof EntityPlayer && attacker.func_70093_af()) {
			entityLivingBase.func_70690_d(new PotionEffect(rentanix.DEATH, 5 * 1000, 5));
		}

		// Wither-type targets lose their separate wither health only when the attacker holds the
		// chaos god sword.
		if (!attacker.func_184614_ca().func_190926_b()
				&& attacker.func_184614_ca().func_77973_b() == rentanix.chaosgodsword
				&& entityLivingBase instanceof EntityWitherPlayer) {
			((EntityWitherPlayer) entityLivingBase).setWitherHealth(0);
		}
	}

	public static void AttackSpecialEntity(World world, Entity entity, EntityPlayer entityPlayer) {
		if (world.field_72995_K) {
			return;
		}

		// Non-item, non-living entities are flagged dead immediately, even before the player
		// check.
		if (entity != null && !(entity instanceof EntityItem) && !(entity instanceof EntityLivingBase))
			entity.field_70128_L = true;

		if (entity instanceof EntityPlayer)
			return;

		if (entity instanceof EntityLivingBase) {

			// Removes the entity from the unload batch, the world, the loaded-entity list and its
			// chunk, then sends status byte 3.
			if (entity.field_70128_L || ((EntityLivingBase) entity).func_110143_aJ() <= 0) {
				entity.field_70128_L = true;
				// force the entity out of the world's lists and its chunk
				List entityList = new ArrayList();
				entityList.add(entity);
				entity.field_70170_p.func_175681_c(entityList);
				entity.field_70170_p.func_72847_b(entity);
				entity.field_70170_p.field_72996_f.remove(entity);
				entity.field_70170_p.func_72964_e(entity.field_70176_ah, entity.field_70164_aj).func_76622_b(entity);
				entity.field_70170_p.func_72960_a(entity, (byte) 3);
			}
		}
	}

	public static void AttackEntityPlayer(World world, Entity target, EntityLivingBase attacker) {
		if (world.field_72995_K) {
			return;
		}

		if (target.field_70128_L)
			return;

		if (target instanceof EntityPlayer) {
			EntityPlayer targetPlayer = (EntityPlayer) target;

			if (!targetPlayer.field_70128_L) {

				if (targetPlayer.func_110143_aJ() <= 0) {
					targetPlayer.func_70106_y();
				}

				targetPlayer.func_70645_a(new EntityDamageSource("chaos", attacker));
				targetPlayer.func_130011_c(attacker);
				// Records a combat entry whose damage equals the player's current health.
				targetPlayer.func_110142_aN().func_94547_a(new EntityDamageSource("chaos", attacker),
						targetPlayer.func_110143_aJ(), targetPlayer.func_110143_aJ());

				// The damage dealt equals current health, through a ChaosDamageSource with two
				// flag setters applied.
				targetPlayer.func_70097_a(new ChaosDamageSource(attacker).func_76348_h().func_76359_i(),
						targetPlayer.func_110143_aJ());
				targetPlayer.func_70606_j(-10);

				attacker.func_70074_a(targetPlayer);
				targetPlayer.field_70170_p.func_72960_a(targetPlayer, (byte) 2);
				targetPlayer.func_70103_a((byte) 3);
				targetPlayer.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(-10);

				targetPlayer.func_71064_a(StatList.field_188069_A, 1);
				targetPlayer.func_130011_c(attacker);
				targetPlayer.func_71053_j();

				// A player holding the chaos god sword anywhere in the inventory avoids the
				// potion, the killlist entry, the youaredied item and the second stat.
				if (!targetPlayer.field_71071_by.func_70431_c(new ItemStack(rentanix.chaosgodsword))) {
					targetPlayer.func_70690_d(new PotionEffect(rentanix.DEATH, 5 * 1000, 5));
					EntityTool.killlist.add(targetPlayer);
					targetPlayer.field_71071_by.func_70441_a(new ItemStack(rentanix.youaredied));
					targetPlayer.field_70133_I = true;
					targetPlayer.func_71064_a(StatList.field_188112_z, Math.round(20.0F));
				}
				targetPlayer.field_70181_x = 0.10000000149011612D;
				targetPlayer.field_70130_N = 0.2f;
				targetPlayer.field_70131_O = 0.2f;
				// Sets horizontal motion to 0.1 against the sum of field_70739_aP and yaw.
				targetPlayer.field_70159_w = -MathHelper.func_76134_b((targetPlayer.field_70739_aP + targetPlayer.field_70177_z) * (float) Math.PI / 180.0F) * 0.1F;
				targetPlayer.field_70179_y = -MathHelper.func_76126_a((targetPlayer.field_70739_aP + targetPlayer.field_70177_z) * (float) Math.PI / 180.0F) * 0.1F;

			}

			// Once death time reaches 10, the inventory is cleared and health set to 0, even if
			// the player was already flagged dead.
			if (targetPlayer.field_70725_aQ >= 10) {
				targetPlayer.field_71071_by.func_70436_m();
				targetPlayer.func_70674_bp();
				targetPlayer.func_70606_j(0);
			}

		}

	}

	/**
	 * A lighter kill: no knockback, potion or wither handling, and max health is set to 0 rather
	 * than a negative value.
	 */
	public static void AttackSlyEntity(World world, EntityLivingBase entityLivingBase,
			EntityPlayer entityPlayer) {
		if (world.field_72995_K) {
			return;
		}

		if (entityLivingBase.field_70128_L)
			return;

		if (entityLivingBase instanceof EntityPlayer)
			return;

		entityLivingBase.field_70172_ad = 0;

		entityLivingBase.func_70645_a(new EntityDamageSource("chaos", entityPlayer));
		entityLivingBase.func_130011_c(entityPlayer);
		entityLivingBase.func_70606_j(0);
		entityLivingBase.func_70097_a(DamageSource.field_76380_i, 300000.0F);
		entityLivingBase.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(0);

	}
}
