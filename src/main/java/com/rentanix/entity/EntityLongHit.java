/*
 * A throwable projectile whose impact overwhelms whatever it strikes, then, on the server, sweeps
 * nearby living entities through EntityTool. A struck entity takes Float.MAX_VALUE damage; living
 * ones other than the mod's own three types also lose all max health and get the death potion. A
 * struck player not exempted by the capabilities flag has each worn armor piece's damage value
 * raised. The projectile then marks itself dead through field_70128_L, since its own removal
 * override does nothing.
 */
package com.rentanix.entity;

import com.rentanix.rentanix;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityLongHit extends EntityThrowable {

	/**
	 * Set only by the two-argument constructor and null otherwise, so the checks against thrower below
	 * then match no entity.
	 */
	EntityLivingBase thrower;

	/**
	 * Keeps the thrower so both the direct hit and the area sweep can recognise it.
	 */
	public EntityLongHit(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
		this.thrower = throwerIn;
	}

	public EntityLongHit(World worldIn) {
		super(worldIn);
	}

	/**
	 * Positions the projectile after the one-argument constructor; no thrower is recorded here.
	 */
	public EntityLongHit(World worldIn, double x, double y, double z) {
		this(worldIn);
		func_70107_b(x, y, z);
	}

	// Ignored on purpose; the projectile is removed by setting the dead flag directly.
	@Override
	public void func_70106_y() {
	}

	@Override
	protected void func_70184_a(RayTraceResult mop) {

		if (mop.field_72308_g != null) {
			Entity e = mop.field_72308_g;

			// Returning here skips setting field_70128_L at the end, so a hit on thrower leaves the
			// projectile in flight.
			if (e == this.thrower) {
				return;
			}

			// Damage is sourced from this projectile and func_85052_h, the same value the sweep
			// below requires to be a player.
			mop.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), Float.MAX_VALUE);
			// The mod's own two entity types and this projectile type are spared the health wipe,
			// though they still took the damage above.
			if (e instanceof EntityLivingBase && !(e instanceof EntityRentaNix)
					&& !(e instanceof EntityChaosLightningBolt) && !(e instanceof EntityLongHit)) {
				EntityLivingBase elb = (EntityLivingBase) e;
				elb.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(0);
				elb.func_70606_j(0);
				// The victim is passed as its own attacker.
				EntityTool.AttackSimpleEntity(elb.field_70170_p, elb, elb);

				// Lasts 5 * 1000 = 5000 ticks at amplifier 5.
				elb.func_70690_d(new PotionEffect(rentanix.DEATH, 5 * 1000, 5));

			}

			if (e instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) e;
				ItemStack helmet = player.field_71071_by.func_70440_f(3);
				ItemStack chest = player.field_71071_by.func_70440_f(2);
				ItemStack legs = player.field_71071_by.func_70440_f(1);
				ItemStack boots = player.field_71071_by.func_70440_f(0);
				if (player.field_71075_bZ.field_75098_d) {
					;
				} else {
					if (boots != null) {
						// Integer arithmetic adds two thirds of the current damage value: 30
						// becomes 30 + 60 / 3 = 50, while 1 stays 1 and 0 stays 0.
						boots.func_77964_b(boots.func_77952_i() + boots.func_77952_i() * 2 / 3);
					}
					if (legs != null) {
						legs.func_77964_b(legs.func_77952_i() + legs.func_77952_i() * 2 / 3);
					}
					if (chest != null) {
						chest.func_77964_b(chest.func_77952_i() + chest.func_77952_i() * 2 / 3);
					}
					if (helmet != null) {
						helmet.func_77964_b(helmet.func_77952_i() + helmet.func_77952_i() * 2 / 3);
					}
					// Max health is zeroed only for players outside the field_75098_d case.
					player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(0);
				}
			}
		}

		if (!this.field_70170_p.field_72995_K) {

			if (this.func_85052_h() instanceof EntityPlayer) {
				if (this != null) {
					EntityPlayer player = (EntityPlayer) this.func_85052_h();
					// Collects entities within the projectile's bounding box grown 3 blocks on
					// every side.
					List<Entity> list = this.field_70170_p.func_72839_b(this,
							this.func_174813_aQ().func_72314_b(3.0, 3.0, 3.0));
					// The shooting player is dropped so the sweep cannot hit them.
					list.remove(player);
					for (Entity toKill : list) {
						if (toKill == null) {
							;
						} else {
							if (toKill instanceof EntityLivingBase) {
								if (toKill == this.thrower) {
									// Returning aborts the rest of the sweep and also skips
									// marking the projectile dead.
									return;
								}
								// Only entities already flagged dead with a death time of 1 or
								// more are pulled out of the world.
								if (toKill.field_70128_L && (((EntityLivingBase) toKill).field_70725_aQ >= 1)) {
									EntityTool.AttackSpecialEntity(toKill.field_70170_p, toKill,
											(EntityPlayer) this.func_85052_h());
								}
								EntityTool.AttackSimpleEntity(toKill.field_70170_p, (EntityLivingBase) toKill,
										(EntityLivingBase) toKill);
							}
						}
					}
				}
			}
		}
		this.field_70128_L = true;

	}

}
