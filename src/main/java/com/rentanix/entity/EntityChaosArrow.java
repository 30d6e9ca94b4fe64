/*
 * An arrow that, besides its normal flight, strikes nearby living entities through
 * EntityTool.AttackSimpleEntity, credited to the shooter. Each update scans a box around the
 * arrow, expanded by 5 while field_70254_i is true and by 3 otherwise, then defers to the parent
 * update. Both hit callbacks strike the hit target plus everything in a 3-expanded box, then call
 * func_70106_y. Strikes happen only when the shooter is an EntityPlayer, and the shooter is
 * removed from each target list.
 */
package com.rentanix.entity;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityChaosArrow extends EntityTippedArrow
{
	/**
	 * Set only by the three-argument constructor; the one-argument constructor leaves it null.
	 */
	public EntityLivingBase entityplayer;
	public EntityChaosArrow(World world) {
		super(world);

	}

	  
	public EntityChaosArrow(World world,EntityLivingBase living,ItemStack itemStack)
	{
		super(world,living);
		// The cast requires living to be an EntityPlayer; any other EntityLivingBase throws
		// ClassCastException here.
		entityplayer = (EntityPlayer) living;
	}

	  
	@Override
	public void func_70071_h_()
	{
		// At 1200 or more field_70128_L is set, but the method goes on, so the strikes below and
		// the parent update still run in this call.
		if (field_70173_aa >= 1200) {
				  this.field_70128_L = true; 
		}
		 
		// strike every living entity near the arrow except the player who shot it
		if (field_70173_aa > 3 && this.field_70254_i) {
			// Uses 5 where the branch below uses 3; the two branches are exclusive, so each update
			// scans at most one box.
			List entitys = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(5, 5, 5));
			if (this.field_70250_c instanceof EntityPlayer) {
				EntityPlayer shooter = (EntityPlayer) this.field_70250_c;
				// Removing the shooter keeps it out of the loop below, so it is never struck by
				// its own arrow.
				entitys.remove(shooter);
				if (entitys != null && !entitys.isEmpty())
				{
					Iterator iterator = entitys.iterator();
					while (iterator.hasNext()) {
						Entity entity = (Entity) iterator.next();
						if (entity != null && entity instanceof EntityLivingBase && !entity.field_70128_L) {
							EntityLivingBase tar = (EntityLivingBase) entity;
							if (this.field_70250_c instanceof EntityLivingBase) {
								EntityTool.AttackSimpleEntity(tar.field_70170_p, tar, (EntityLivingBase) this.field_70250_c);
							}
						}
					}
				}
			}
		}
		
		if (field_70173_aa > 3 && !this.field_70254_i) {
			List entitys = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(3, 3, 3));
			if (this.field_70250_c instanceof EntityPlayer) {
				EntityPlayer shooter = (EntityPlayer) this.field_70250_c;
				entitys.remove(shooter);
				if (entitys != null && !entitys.isEmpty())
				{
					Iterator iterator = entitys.iterator();
					while (iterator.hasNext()) {
						Entity entity = (Entity) iterator.next();
						if (entity != null && entity instanceof EntityLivingBase && !entity.field_70128_L) {
							EntityLivingBase tar = (EntityLivingBase) entity;
							if (this.field_70250_c instanceof EntityLivingBase) {
								EntityTool.AttackSimpleEntity(tar.field_70170_p, tar, (EntityLivingBase) this.field_70250_c);
							}
						}
					}
				}
			}
		}
		super.func_70071_h_();
	}

  /**
   * Returns its argument only when it is an EntityLivingBase, and null for anything else,
   * including null.
   */
  public static Entity getEntity(Entity entity) {
	    if ((entity instanceof EntityLivingBase)) {
	      return entity;
	    }
	    return null;
	  }
  @Override
  protected void func_184549_a(RayTraceResult raytraceResultIn) {
		// The parent handling runs first; func_70106_y is then called in every case, whether or
		// not anything was struck.
		super.func_184549_a(raytraceResultIn);
		Entity entity = raytraceResultIn.field_72308_g;
		if (this.field_70250_c instanceof EntityPlayer && entity != null) {
			EntityPlayer shooter = (EntityPlayer) this.field_70250_c;
			if (entity instanceof EntityLivingBase) {
				// The directly hit entity is struck here and can be struck again by the loop below
				// if it lies inside the box.
				EntityTool.AttackSimpleEntity(entity.field_70170_p, (EntityLivingBase) entity, shooter);
			}
			List<Entity> entitys = entity.field_70170_p.func_72839_b(this,this.func_174813_aQ().func_72314_b(3, 3, 3));
			entitys.remove(shooter);
			for (Entity entity1 : entitys) {
				// Unlike the other hit callback, this loop skips entities with field_70128_L set.
				if (entity1 != null && entity1 instanceof EntityLivingBase &&(this.field_70250_c instanceof EntityLivingBase) && !entity1.field_70128_L) {
					EntityTool.AttackSimpleEntity(entity1.field_70170_p, (EntityLivingBase) entity1, shooter);
				}
			}
		}
		this.func_70106_y();
		
	}
	
  @Override
  protected void func_184548_a(EntityLivingBase living) {
		super.func_184548_a(living);
		if (this.field_70250_c instanceof EntityPlayer && living != null) {
			EntityPlayer shooter = (EntityPlayer) this.field_70250_c;
			EntityTool.AttackSimpleEntity(living.field_70170_p, living, (EntityLivingBase) this.field_70250_c);
			List<Entity> entitys = this.field_70170_p.func_72839_b(this,this.func_174813_aQ().func_72314_b(3, 3, 3));
			entitys.remove(shooter);
			for (Entity entity1 : entitys) {
				if (entity1 != null && entity1 instanceof EntityLivingBase &&(this.field_70250_c instanceof EntityLivingBase)) {
					EntityTool.AttackSimpleEntity(entity1.field_70170_p, (EntityLivingBase) entity1, (EntityLivingBase) this.field_70250_c);
				}
			}
		}
		this.func_70106_y();
		
	}
	  
}
