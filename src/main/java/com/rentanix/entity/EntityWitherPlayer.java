/*
 * Runs a three-headed boss whose life is a synced float, WITHER_HEALTH, rather than ordinary
 * health. Incoming damage is capped and only lowers that float, and func_70636_d copies it into
 * ordinary health each tick through func_70606_j, which ignores its argument. func_70636_d also
 * strikes living entities within 40 blocks on ticks divisible by 500 and those within 2 blocks
 * every tick, then steers toward the head-0 target and turns the side heads. func_70619_bc runs a
 * countdown that regenerates wither health, then picks side-head targets, breaks blocks and heals.
 * At zero wither health, onWitherDeathUpdate drops loot once and opens the client's win screen.
 */
package com.rentanix.entity;

import com.rentanix.rentanix;
import com.rentanix.event.ChaosUpdateEvent;
import com.rentanix.gui.GuiWin;
import com.rentanix.source.ChaosDamageSource;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.client.CPacketClientStatus;
import net.minecraft.potion.PotionEffect;
import net.minecraft.stats.StatList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/**
 * Uses getWatchedTargetId, updateWatchedTargetId, getInvulTime and setInvulTime from
 * EntityIWither. Slot 0 is the centre head's target; slots 1 and 2 belong to the side heads.
 */
public class EntityWitherPlayer extends EntityIWither {

	/**
	 * This synced float is the health that decides life and death. Ordinary health is made to
	 * follow it in func_70636_d and func_70606_j.
	 */
	private static final DataParameter<Float> WITHER_HEALTH = EntityDataManager.func_187226_a(EntityWitherPlayer.class, DataSerializers.field_187193_c);

	/**
	 * Set at the end of onWitherDeathUpdate and checked at its start. func_70636_d calls that
	 * method on every tick while wither health is 0, so this flag keeps loot and experience to a
	 * single drop per entity.
	 */
	private boolean isdead;

    /**
     * Pitch of the two side heads. Index i holds head i + 1; the centre head has no slot.
     */
    private final float[] xRotationHeads;
    private final float[] yRotationHeads;
    /**
     * Copies of the previous tick's rotations, written just before the current ones are updated.
     */
    private final float[] xRotOHeads;
	private final float[] yRotOHeads;
	
    /**
     * Tick count, compared with field_70173_aa, at which each side head next reconsiders its
     * target.
     */
    private final int[] nextHeadUpdate;

	/**
	 * Counts target checks on Normal or Hard difficulty. It resets when the kept target is still
	 * valid, or when the counter's previous value exceeds 15, which is the 17th check from zero.
	 */
	private final int[] idleHeadUpdates;


    /**
     * Only decremented while positive; the step that takes it to 0 breaks the blocks around the
     * body.
     */
    private int blockBreakCounter;
    
    /**
     * A null or non-living entity fails the instanceof test, so it yields false instead of
     * throwing on the cast.
     */
    private static final Predicate<Entity> NOT_UNDEAD = new Predicate<Entity>()
    {
        public boolean apply(@Nullable Entity p_apply_1_)
        {
            return p_apply_1_ instanceof EntityLivingBase && ((EntityLivingBase)p_apply_1_).func_190631_cK();
        }
    };
    
	/**
	 * The order here matters because func_70088_a must already have registered WITHER_HEALTH
	 * before setWitherHealth writes to it.
	 */
	public EntityWitherPlayer(World worldIn)
	{
		super(worldIn);
		   // setWitherHealth clamps to func_110138_aP(), so the stored start value is 12345 only
		   // if that maximum is at least 12345 at this point.
		   this.setWitherHealth(12345F);
		   // This is the same flag that func_70106_y sets to true, and only once both health
		   // values are 0.
		   this.field_70128_L = false;
		   this.field_70178_ae = true;
		   this.field_70158_ak = true;
	       // Each array has two slots, one per side head, indexed as head number minus one.
	       this.xRotationHeads = new float[2];
	        this.yRotationHeads = new float[2];
	        this.xRotOHeads = new float[2];
	        this.yRotOHeads = new float[2];
	        this.nextHeadUpdate = new int[2];
	        this.idleHeadUpdates = new int[2];
		   this.func_70105_a(0.6F, 1.8F);
		   // onWitherDeathUpdate spawns seven orbs, each carrying this full value, so 7 × 55555 =
		   // 388885 experience in all.
		   this.field_70728_aV = 55555;
		   this.field_70178_ae = true;
		   this.func_94061_f(false);
		   this.field_70145_X = true;
		   this.func_110163_bv();
	}
    
	protected SoundEvent func_184639_G()
	  {
	    return SoundEvents.field_187925_gy;
	  }
	
	  protected SoundEvent func_184601_bQ(DamageSource p_184601_1_)
	  {
	    return SoundEvents.field_187800_eb;
	  }
	
	  protected SoundEvent func_184615_bR()
	  {
	    return SoundEvents.field_187798_ea;
	  }
		 /**
		  * The base value of 12345 set on field_111267_a is applied again on every tick by
		  * func_70636_d.
		  */
		 protected void func_110147_ax() {
		    super.func_110147_ax();
		    func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12345.0D);
		    func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6000000238418579D);
		    func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
		    func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(17.0D);
		  }
		/**
		 * Head 0 sits on the body's x. For head n the angle is field_70761_aq + 180·(n − 1)
		 * degrees, and 0.017453292 converts degrees to radians. With field_70761_aq = 0, head 1
		 * gets cos 0 = 1 and sits at x + 1.3, and head 2 gets cos 180° = −1 and sits at x − 1.3.
		 */
		private double getHeadX(int p_82214_1_)
	{
	        if (p_82214_1_ <= 0)
	        {
	            return this.field_70165_t;
	        }
	        else
	        {
	            float f = this.field_70761_aq + 180 * (p_82214_1_ - 1);
	            float f1 = MathHelper.func_76134_b(f * 0.017453292F);
	            return this.field_70165_t + f1 * 1.3D;
	        }
	    }
    /**
     * The centre head is 3.0 above the entity's y, and both side heads are 2.2 above it.
     */
    private double getHeadY(int p_82208_1_)
    {
        return p_82208_1_ <= 0 ? this.field_70163_u + 3.0D : this.field_70163_u + 2.2D;
    }
	  
	  /**
	   * Returns 1.0 until the constructor's first write, because func_70088_a registers that as
	   * the initial value.
	   */
	  public final float getWitherHealth()
	  {
	    return this.field_70180_af.func_187225_a(WITHER_HEALTH).floatValue();
	  }

    /**
     * Uses the same angle as getHeadX, but with sine. With field_70761_aq = 0, both side heads
     * keep the body's z, so together with getHeadX they lie 1.3 blocks either side along x.
     */
    private double getHeadZ(int p_82213_1_)
    {
        if (p_82213_1_ <= 0)
        {
            return this.field_70161_v;
        }
        else
        {
            float f = this.field_70761_aq + 180 * (p_82213_1_ - 1);
            float f1 = MathHelper.func_76126_a(f * 0.017453292F);
            return this.field_70161_v + f1 * 1.3D;
        }
    }
    
	@Override
	public boolean func_175446_cd() {
		return true;
	}


	  public void setWitherHealth(float witherHealth)
	  {
	    // The value is clamped to [0, func_110138_aP()]. Negative damage results become 0, which
	    // is what starts the death path in func_70636_d.
	    this.field_70180_af.func_187227_b(WITHER_HEALTH, Float.valueOf(MathHelper.func_76131_a(witherHealth, 0.0F, func_110138_aP())));
	  }
	  
	  /**
	   * The key has to be registered here, before any getWitherHealth or setWitherHealth call on
	   * the same key.
	   */
	  protected void func_70088_a()
	  {
	    super.func_70088_a();
	    this.field_70180_af.func_187214_a(WITHER_HEALTH, Float.valueOf(1.0F));

	  }
		// Damage is capped at 500 and only reduces the synced wither health, scaled by the current health fraction
		public boolean func_70097_a(DamageSource source, float amount)
		{
			// Caps a single hit's amount, so even very large damage values cost at most a 500 /
			// max share of current health.
			if(amount > 500){
				amount = 500;
			}
		    // Each hit multiplies health by (1 − amount / max). With 12345 of 12345 health, a 500
		    // hit leaves 11845. At 6000 health the same hit removes about 243. func_110143_aJ
		    // matches wither health here because func_70636_d copies it over at the start of every
		    // tick.
		    this.setWitherHealth(func_110143_aJ() - amount * func_110143_aJ() / func_110138_aP());
			// Returns false whatever the amount, so callers see the hit as not applied.
			return false;
		}
		
	  
		/**
		 * One static generator is shared by every instance. It supplies the chat key suffix and
		 * the loot counts.
		 */
		private static final Random randy = new Random();
		public void func_70636_d()
		  {
		    // Syncs ordinary health first so the checks and damage below all see the current
		    // wither health.
		    func_70606_j(getWitherHealth());
		    if (getWitherHealth() != 0.0F) {
		      this.field_70725_aQ = 0;
		    }
			// setWitherHealth clamps at 0, so this test only passes at exactly 0.
			if(this.getWitherHealth() <= 0.0F){
		    	  this.onWitherDeathUpdate();
		      }
	
		    // This reapplies the same 12345 base value as func_110147_ax on every tick, so a changed
		    // base value does not last past one tick.
		    func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12345.0D);

	          // Gets the entities inside the bounding box grown by 40 on each axis.
	          List inRange = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(40.0D, 40.0D, 40.0D));

	            if (inRange != null && !inRange.isEmpty())
	            {
	                for (int i = 0; i < inRange.size(); ++i)
	                {
	                    Entity closeEntity = (Entity)inRange.get(i);

	                    if (closeEntity instanceof EntityLivingBase && !(closeEntity instanceof EntityItem) && !closeEntity.field_70128_L)
	                    {
	                        EntityLivingBase target = (EntityLivingBase)closeEntity;
	                    
	    					// Each qualifying player in turn becomes the attack target, so the
	    					// last one in list order is kept for this tick.
	    					if(target instanceof EntityPlayer && !target.field_70128_L && !((EntityPlayer)target).func_184812_l_() && !((EntityPlayer)target).func_175149_v()){
	    					      this.func_70624_b(target);
	    					    }
	                   	 // This runs per target inside the loop, on the client's copy of the entity
	                   	 // only, since the chat is the client's. On a tick divisible by 100, n
	                   	 // targets in range give n chat lines. The key suffix is 0 to 8 from
	                   	 // nextInt(9).
	                   	 long time = (field_70173_aa)%100;
	                   	 if(time == 0 && target != this && this.field_70170_p.field_72995_K && Minecraft.func_71410_x().field_71439_g != null){
	                   		 int rando = randy.nextInt(9);
	                   		 String s = "info.hanling";
	                   		 String s1 = s + "." + rando;
	                   				 String name = I18n.func_74838_a("entity.WitherPlayer.name") + ": " + I18n.func_74838_a(s1);
	                              TextComponentString message = new TextComponentString(name);

	                             Minecraft.func_71410_x().field_71439_g.func_145747_a(message);
	                   	 }
	                        // Players get 777 chaos damage, six effects, a chaos lightning bolt
	                        // and durability changes. Other living entities that are not
	                        // EntityWitherPlayer get vanilla lightning and 44444 damage.
	                        if ((field_70173_aa)%500 == 0 && target != this)
		    					{	
	    					if(target instanceof EntityPlayer){
	                       target.func_70097_a((new ChaosDamageSource(target)).func_76348_h().func_76359_i(), 777.0F);
	                      	 {
	                    		target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 10, 10));
	         					target.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 10, 10));
	         					target.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 10, 55));
	         					target.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 5, 55));
	         					target.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 10, 5));
	         					target.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 10, 5));
	         			 		 EntityChaosLightningBolt lightningboltentity = new EntityChaosLightningBolt(target.field_70170_p, target.field_70165_t, target.field_70163_u, target.field_70161_v, true);
	         			 		 target.field_70170_p.func_72942_c(lightningboltentity);
	                      	    EntityPlayer player = (EntityPlayer) target;
	         			// Durability changes are made only on the server copy. Only stacks whose
	         			// damage is already above 0 change, so an undamaged item stays untouched,
	         			// while a slot at damage 3 goes to 8.
	         			if (!player.field_70170_p.field_72995_K) {
	         			for (int i3 = 0; i3 < player.field_71071_by.func_70302_i_(); ++i3) {
	         				ItemStack stack = player.field_71071_by.func_70301_a(i3);
	         				if (stack != null && stack.func_77952_i() > 0) {
	         					stack.func_77964_b(stack.func_77952_i() + 5);
	         				}}
	         			// Armour slots are indexed 0 boots to 3 helmet. The extra damage is 4, 8,
	         			// 10 and 4; for example, leggings at damage 2 become 10.
	         			ItemStack boots = player.field_71071_by.func_70440_f(0);
	         			ItemStack leggings = player.field_71071_by.func_70440_f(1);
	         			ItemStack body = player.field_71071_by.func_70440_f(2);
	         			ItemStack helmet = player.field_71071_by.func_70440_f(3);
	         			if (boots != null && boots.func_77952_i() > 0) {
	         				boots.func_77964_b(boots.func_77952_i() + 4);
	         			}
	         			if (leggings != null && leggings.func_77952_i() > 0) {
	         				leggings.func_77964_b(leggings.func_77952_i() + 8);
	         			}
	         			if (body != null && body.func_77952_i() > 0) {
	         				body.func_77964_b(body.func_77952_i() + 10);
	         			}
	         			if (helmet != null && helmet.func_77952_i() > 0) {
	         				helmet.func_77964_b(helmet.func_77952_i() + 4);
	         			}}
	         			}}else if(!(target instanceof EntityWitherPlayer)){
	         					EntityLightningBolt lightningboltentity = new EntityLightningBolt(this.field_70170_p, target.field_70165_t, target.field_70163_u, target.field_70161_v, true);
	         			target.field_70170_p.func_72942_c(lightningboltentity);
	                       	  target.func_70097_a((new ChaosDamageSource(this)).func_82726_p(), 44444.0F);
	            
	                         }
		    					}}}}
	          // The contact box is the bounding box grown by 2, and it is checked on every tick
	          // with no tick-count gate.
	          List inContact = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(2.0D, 2.0D, 2.0D));

	            if (inContact != null && !inContact.isEmpty())
	            {
	                for (int j = 0; j < inContact.size(); ++j)
	                {
	                    Entity closeEntity = (Entity)inContact.get(j);
						  if (closeEntity != null && closeEntity instanceof EntityLivingBase && !closeEntity.field_70128_L) {
							    EntityLivingBase target = (EntityLivingBase) closeEntity;

		                       // This applies to every living entity in contact, including another
		                       // EntityWitherPlayer. For that entity the calls go through its own
		                       // overrides, which cap damage at 500 and skip func_70645_a while
		                       // its wither health is above 0.
		                       target.func_70097_a((new ChaosDamageSource(target)).func_76348_h().func_76359_i(), 77777.0F);
		              	 {
		            		target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 10, 10));
		 					target.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 10, 10));
		 					target.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 10, 55));
		 					target.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 5, 55));
		 					target.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 10, 5));
		 					target.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 10, 5));
		 					// rentanix.DEATH is the only effect here that the 40-block strike does
		 					// not also apply, and it lasts 5000 ticks.
		 					target.func_70690_d(new PotionEffect(rentanix.DEATH, 5000, 5));
		 					target.func_70645_a(new ChaosDamageSource(this));
		                   	         }
			 if(target instanceof EntityPlayer && !target.field_70128_L) {
		        		// Players also get an entry in their combat tracker at their current
		        		// health, and one added to StatList.field_188069_A.
		        		target.func_70097_a((new ChaosDamageSource(this)).func_76348_h().func_76359_i(), 7777.0F);
			 target.func_110142_aN().func_94547_a(new ChaosDamageSource(this), target.func_110143_aJ(), target.func_110143_aJ()); 
			 ((EntityPlayer) target).func_71064_a(StatList.field_188069_A, 1);
		                   		 }else if (closeEntity instanceof EntityLivingBase){
		                   			 target.func_70097_a((new ChaosDamageSource(this)).func_82726_p(),  4.0F);
		                   		 }
			 // The target's func_70606_j is this class's override, so its ordinary health is set
			 // from its own wither health rather than from the value passed.
			 if (target instanceof EntityWitherPlayer) {
			      if (EntityWitherPlayer.this.field_70173_aa % 70 == 0) {
			    	  target.func_70606_j(target.func_110143_aJ() - 501.0F);
			      }
			    } else if (!closeEntity.field_70128_L) {
			      // Players are zeroed and removed here, then zeroed and removed again below.
			      // Their durability rises by 1 per damaged stack, and by 2, 4, 5 and 2 for boots,
			      // leggings, body and helmet.
			      if(target instanceof EntityPlayer) {
			        	target.func_70606_j(0.0F);
			        	target.func_70106_y();
			        	target.func_70606_j(0.0F);
	         			EntityPlayer player = (EntityPlayer) target;
	         			if (!player.field_70170_p.field_72995_K) {
	         			for (int i3 = 0; i3 < player.field_71071_by.func_70302_i_(); ++i3) {
	         				ItemStack stack = player.field_71071_by.func_70301_a(i3);
	         				if (stack != null && stack.func_77952_i() > 0) {
	         					stack.func_77964_b(stack.func_77952_i() + 1);
	         				}}
	         			ItemStack boots = player.field_71071_by.func_70440_f(0);
	         			ItemStack leggings = player.field_71071_by.func_70440_f(1);
	         			ItemStack body = player.field_71071_by.func_70440_f(2);
	         			ItemStack helmet = player.field_71071_by.func_70440_f(3);
	         			if (boots != null && boots.func_77952_i() > 0) {
	         				boots.func_77964_b(boots.func_77952_i() + 2);
	         			}
	         			if (leggings != null && leggings.func_77952_i() > 0) {
	         				leggings.func_77964_b(leggings.func_77952_i() + 4);
	         			}
	         			if (body != null && body.func_77952_i() > 0) {
	         				body.func_77964_b(body.func_77952_i() + 5);
	         			}
	         			if (helmet != null && helmet.func_77952_i() > 0) {
	         				helmet.func_77964_b(helmet.func_77952_i() + 2);
	         			}
	         			}}
	      	        // Every non-EntityWitherPlayer target that was not dead at the check above
	      	        // gets this sequence, whether or not it is a player.
	      	        target.func_70606_j(0.0F);
		        	target.func_70106_y();
		        	target.func_70606_j(0.0F);
	      }
	    }}}
		        // Vertical speed decays to 60% each tick before any climb boost is added.
		        this.field_70181_x *= 0.6000000238418579D;
		        if (!this.field_70170_p.field_72995_K && getWatchedTargetId(0) > 0)
		        {
		          Entity entity = this.field_70170_p.func_73045_a(getWatchedTargetId(0));
		          if (entity != null)
		          {
		            // isArmored returns true, so only the first part of this test can decide it:
		            // climb while below the target.
		            if ((this.field_70163_u < entity.field_70163_u) || (!isArmored() && this.field_70163_u < entity.field_70163_u + 5.0D))
		            {
		              if (this.field_70181_x < 0.0D) {
		                this.field_70181_x = 0.0D;
		              }
		              // Negative speed is first raised to 0, then moved 60% of the way toward 0.5,
		              // so from rest the speed becomes 0.3.
		              this.field_70181_x += (0.5D - this.field_70181_x) * 0.6000000238418579D;
		            }
		            double d0 = entity.field_70165_t - this.field_70165_t;
		            double d1 = entity.field_70161_v - this.field_70161_v;
		            double d3 = d0 * d0 + d1 * d1;
		            // A 9 squared-block threshold means the body only closes in while more than 3
		            // blocks away horizontally. For a target 6 blocks east, d4 = 6, the goal speed
		            // is 0.5 along x, and x speed goes from 0 to 0.3.
		            if (d3 > 9.0D)
		            {
		              double d4 = MathHelper.func_76133_a(d3);
		              this.field_70159_w += (d0 / d4 * 0.5D - this.field_70159_w) * 0.6000000238418579D;
		              this.field_70179_y += (d1 / d4 * 0.5D - this.field_70179_y) * 0.6000000238418579D;
		            }
		          }
		        }
		          // Yaw follows the horizontal motion only when squared speed exceeds 0.05,
		          // roughly 0.22 blocks per tick. atan2 in radians is turned into degrees by
		          // 57.295776, then shifted by −90.
		          if (this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y > 0.05000000074505806D) {
		            this.field_70177_z = ((float)MathHelper.func_181159_b(this.field_70179_y, this.field_70159_w) * 57.295776F - 90.0F);
		          }
		          super.func_70636_d();

			        for (int i = 0; i < 2; ++i)
			        {
			            this.yRotOHeads[i] = this.yRotationHeads[i];
			            this.xRotOHeads[i] = this.xRotationHeads[i];
			        }
		        
		        // Turn the two side heads towards their watched targets
		        for (int i = 0; i < 2; ++i)
		        {
		            // Side heads read watched-target slots 1 and 2, while array index i stays 0 or
		            // 1.
		            int k = this.getWatchedTargetId(i + 1);
		            Entity entity1 = null;

		            if (k > 0)
		            {
		                entity1 = this.field_70170_p.func_73045_a(k);
		            }

		            if (entity1 != null)
		            {
		                double d2 = this.getHeadX(i + 1);
		                double d8 = this.getHeadY(i + 1);
		                double d9 = this.getHeadZ(i + 1);
		                double d5 = entity1.field_70165_t - d2;
		                double d6 = entity1.field_70163_u + entity1.func_70047_e() - d8;
		                double d7 = entity1.field_70161_v - d9;
		                double d10 = MathHelper.func_76133_a(d5 * d5 + d7 * d7);
		                // Yaw points at the target minus 90 degrees. Pitch is the negated angle
		                // from the head up to the target's eye height, against horizontal
		                // distance.
		                float f = (float)(MathHelper.func_181159_b(d7, d5) * (180D / Math.PI)) - 90.0F;
		                float f1 = (float)(-(MathHelper.func_181159_b(d6, d10) * (180D / Math.PI)));
		                // rotlerp limits each tick's turn to 40 degrees for pitch and 10 degrees
		                // for yaw.
		                this.xRotationHeads[i] = this.rotlerp(this.xRotationHeads[i], f1, 40.0F);
		                this.yRotationHeads[i] = this.rotlerp(this.yRotationHeads[i], f, 10.0F);
		            }
		            else
		            {
		                // Without a target, only yaw eases back toward body yaw at 10 degrees per
		                // tick, and pitch stays where it was.
		                this.yRotationHeads[i] = this.rotlerp(this.yRotationHeads[i], this.field_70761_aq, 10.0F);
		            }
		        }

		        // isArmored returns true, so every head has a 1 in 4 chance per tick of an extra
		        // SPELL_MOB particle.
		        boolean flag = this.isArmored();

		        // Covers all three heads, 0 being the centre. The smoke has Gaussian scatter with
		        // a spread of 0.3 on each axis.
		        for (int l = 0; l < 3; ++l)
		        {
		            double headX = this.getHeadX(l);
		            double headY = this.getHeadY(l);
		            double headZ = this.getHeadZ(l);
		            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, headX + this.field_70146_Z.nextGaussian() * 0.30000001192092896D, headY + this.field_70146_Z.nextGaussian() * 0.30000001192092896D, headZ + this.field_70146_Z.nextGaussian() * 0.30000001192092896D, 0.0D, 0.0D, 0.0D, new int[0]);

		            if (flag && this.field_70170_p.field_73012_v.nextInt(4) == 0)
		            {
		                this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_MOB, headX + this.field_70146_Z.nextGaussian() * 0.30000001192092896D, headY + this.field_70146_Z.nextGaussian() * 0.30000001192092896D, headZ + this.field_70146_Z.nextGaussian() * 0.30000001192092896D, 0.699999988079071D, 0.699999988079071D, 0.5D, new int[0]);
		            }
		        }

				// While the countdown runs, three more particles appear around the body, up to 3.3
				// above its feet.
				if(this.getInvulTime() > 0){
			        for (int i1 = 0; i1 < 3; ++i1)
			        {
			            double  d9 = this.field_70165_t + this.field_70146_Z.nextGaussian();
			            double d10 = this.field_70163_u + this.field_70146_Z.nextFloat() * 3.3F;
			            double d11 = this.field_70161_v + this.field_70146_Z.nextGaussian();
			            this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_MOB, d9, d10, d11, 0.699999988079071D, 0.699999988079071D, 0.8999999761581421D, new int[0]);
			        }
				}
		  }
		/**
		 * Turns the step limit into a clamp. The difference, normalised by
		 * MathHelper.func_76142_g, is kept within ±limit and added to the current angle, so from 0
		 * toward 30 with limit 10 the result is 10.
		 */
		private float rotlerp(float angle, float angleIn, float p_82204_3_)
			{
		        float f = MathHelper.func_76142_g(angleIn - angle);

		        if (f > p_82204_3_)
		        {
		            f = p_82204_3_;
		        }

		        if (f < -p_82204_3_)
		        {
		            f = -p_82204_3_;
		        }

		        return angle + f;
		    }
		protected void func_70619_bc()
		  {
			    // While the countdown is positive, none of the targeting, block breaking or
			    // passive healing below takes place.
			    if (this.getInvulTime() > 0)
			    {
				      // On the tick the decremented value reaches 0 or below, a strength-7
				      // explosion goes off at eye height. Whether it damages terrain comes from
				      // the Forge mob-griefing event. The value is then stored, so the next call
				      // takes the other branch.
				      int b0 = this.getInvulTime() - 1;
			        if (b0 <= 0)
			        {
			            this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v, 7.0F, false, net.minecraftforge.event.ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this));

			            this.field_70170_p.func_175669_a(1023, new BlockPos(this), 0);
			        }
		    		      this.setInvulTime(b0);
						  	     // During the countdown wither health rises by 10 every 10 ticks,
						  	     // still clamped to func_110138_aP() by setWitherHealth.
						  	     if (this.field_70173_aa % 10 == 0)
						  	     {
						  	        this.setWitherHealth(this.getWitherHealth() + 10.0F);
						  	        }
			    }
			    else if(getInvulTime() <= 0)
		        {
				super.func_70619_bc();
	            int i;

	            // Heads 1 and 2 use array slots i - 1. getWatchedTargetId(0) is handled separately
	            // after this loop.
	            for (i = 1; i < 3; ++i)
	            {
	                if (this.field_70173_aa >= this.nextHeadUpdate[i - 1])
	                {
	                    // The next check is 10 to 19 ticks later.
	                    this.nextHeadUpdate[i - 1] = this.field_70173_aa + 10 + this.field_70146_Z.nextInt(10);

	                    if (this.field_70170_p.func_175659_aa() == EnumDifficulty.NORMAL || this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD)
	                    {
	                        int j1 = i - 1;
	                        int k1 = this.idleHeadUpdates[i - 1];
	                        this.idleHeadUpdates[j1] = this.idleHeadUpdates[i - 1] + 1;

	                        if (k1 > 15)
	                        {
	                            float f = 10.0F;
	                            float f1 = 5.0F;
	                            double d0 = MathHelper.func_82716_a(this.field_70146_Z, this.field_70165_t - f, this.field_70165_t + f);
	                            double d1 = MathHelper.func_82716_a(this.field_70146_Z, this.field_70163_u - f1, this.field_70163_u + f1);
	                            double d2 = MathHelper.func_82716_a(this.field_70146_Z, this.field_70161_v - f, this.field_70161_v + f);
	                            this.idleHeadUpdates[i - 1] = 0;
	                        }
	                    }

	                    int j = this.getWatchedTargetId(i);

	                    if (j <= 0)
	                    {
	                        // Candidates come from a box grown by 20, 8 and 20, filtered by
	                        // NOT_UNDEAD and EntitySelectors.field_180132_d.
	                        List<EntityLivingBase> list = this.field_70170_p.func_175647_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(20.0D, 8.0D, 20.0D), Predicates.and(NOT_UNDEAD, EntitySelectors.field_180132_d));

	                        // Try up to 10 random candidates for a visible target
	                        for (int l = 0; l < 10 && !list.isEmpty(); ++l)
	                        {
	                            EntityLivingBase entitylivingbase = list.get(this.field_70146_Z.nextInt(list.size()));

	                            // The first visible living candidate other than this ends the
	                            // search. A player whose field_75102_a is true also ends it, but
	                            // is not assigned, so that head stays untargeted until its next
	                            // check.
	                            if (entitylivingbase != this && entitylivingbase.func_70089_S() && this.func_70685_l(entitylivingbase))
	                            {
	                                if (entitylivingbase instanceof EntityPlayer)
	                                {
	                                    if (!((EntityPlayer)entitylivingbase).field_71075_bZ.field_75102_a)
	                                    {
	                                        this.updateWatchedTargetId(i, entitylivingbase.func_145782_y());
	                                    }
	                                }
	                                else
	                                {
	                                    this.updateWatchedTargetId(i, entitylivingbase.func_145782_y());
	                                }

	                                break;
	                            }

	                            // Failed candidates are removed, so one entity is never drawn
	                            // twice, and the loop stops early if the list empties.
	                            list.remove(entitylivingbase);
	                        }
	                    }
	                    else
	                    {
	                        Entity entity = this.field_70170_p.func_73045_a(j);

	                        // A target is kept only while alive, visible and within 30 blocks,
	                        // since 900 is 30 squared.
	                        if (entity != null && entity.func_70089_S() && this.func_70068_e(entity) <= 900.0D && this.func_70685_l(entity))
	                        {
	                            if (entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71075_bZ.field_75102_a)
	                            {
	                                this.updateWatchedTargetId(i, 0);
	                            }
	                            else
	                            {
	                                // A kept target delays the next check to 40 to 59 ticks ahead.
	                                this.nextHeadUpdate[i - 1] = this.field_70173_aa + 40 + this.field_70146_Z.nextInt(20);
	                                this.idleHeadUpdates[i - 1] = 0;
	                            }
	                        }
	                        else
	                        {
	                            this.updateWatchedTargetId(i, 0);
	                        }
	                    }
	                }
	            }

	            // Slot 0 mirrors the current attack target, or 0 when there is none.
	            if (this.func_70638_az() != null)
	            {
	                this.updateWatchedTargetId(0, this.func_70638_az().func_145782_y());
	            }
	            else
	            {
	                this.updateWatchedTargetId(0, 0);
	            }

	            if (this.blockBreakCounter > 0)
	            {
	                --this.blockBreakCounter;

	                if (this.blockBreakCounter == 0 && net.minecraftforge.event.ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this))
	                {
	                    i = MathHelper.func_76128_c(this.field_70163_u);
	                    int j5 = MathHelper.func_76128_c(this.field_70165_t);
	                    int k5 = MathHelper.func_76128_c(this.field_70161_v);
	                    boolean flag1 = false;

	                    // Scans a 3 by 3 column four blocks high from the feet, 36 positions. Air,
	                    // blocks this entity cannot destroy, and blocks vetoed by the Forge event
	                    // are skipped.
	                    for (int k2 = -1; k2 <= 1; ++k2)
	                    {
	                        for (int l2 = -1; l2 <= 1; ++l2)
	                        {
	                            for (int j3 = 0; j3 <= 3; ++j3)
	                            {
	                                int blockX = j5 + k2;
	                                int i4 = i + j3;
	                                int blockZ = k5 + l2;
	                                BlockPos blockpos = new BlockPos(blockX, i4, blockZ);
	                                IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
	                                Block block = iblockstate.func_177230_c();

	                                if (!block.isAir(iblockstate, this.field_70170_p, blockpos) && block.canEntityDestroy(iblockstate, this.field_70170_p, blockpos, this) && net.minecraftforge.event.ForgeEventFactory.onEntityDestroyBlock(this, blockpos, iblockstate))
	                                {
	                                    // The call comes before the || so every eligible block is
	                                    // broken, even after flag1 is already true.
	                                    flag1 = this.field_70170_p.func_175655_b(blockpos, true) || flag1;
	                                }
	                            }
	                        }
	                    }

	                    // The world event is sent only when at least one block actually broke.
	                    if (flag1)
	                    {
	                        this.field_70170_p.func_180498_a(null, 1022, new BlockPos(this), 0);
	                    }
	                }
	            }

	            // Passive healing of 3 every 20 ticks. It is still bounded by the wither health
	            // that func_70636_d reapplies.
	            if (this.field_70173_aa % 20 == 0)
	            {
	                this.func_70691_i(3.0F);
	            }
	        }
	    }
		  /**
		   * Removal is refused unless both the wither health and ordinary health are exactly 0.
		   * The contact branch's calls therefore cannot remove a living EntityWitherPlayer this way.
		   */
		  public void func_70106_y()
		  {
		    if ((getWitherHealth() == 0.0F) && (func_110143_aJ() == 0.0F)) {
		      this.field_70128_L = true;
		    }
		  }

		  /**
		   * Ignores its argument and always sets ordinary health from wither health, so a caller
		   * passing 0 leaves a living instance untouched.
		   */
		  public void func_70606_j(float p_70606_1_)
		  {
			    super.func_70606_j(getWitherHealth());
			  }
		
		  /**
		   * While wither health is above 0 this returns at once. At 0 it runs super's version,
		   * which onWitherDeathUpdate also calls directly.
		   */
		  protected void func_70609_aI()
		  {
		    if (getWitherHealth() > 0.0F) {
		      return;
		    }
		    super.func_70609_aI();
		  }

			/**
			 * Returns true unconditionally, which fixes both the climb test and the extra
			 * particles in func_70636_d.
			 */
			public boolean isArmored()
			{
				return true;
			}

		  // Drops the loot and experience once and opens the win screen on the first kill
		  protected void onWitherDeathUpdate()
		  {
			  if(this.isdead == true)
					{
					return;
					}
		      this.func_145779_a(rentanix.chaoscore, 1);

		      this.func_145779_a(rentanix.chaosegg, 1);
		      // The chaosstar count is 0 to 15. rand2, from 0 to 31, is shared by the next four
		      // drops, so those four counts match. rand3, from 0 to 127, is shared by the two
		      // vanilla items.
		      int rand = this.randy.nextInt(16);
		      this.func_145779_a(rentanix.chaosstar, rand);
		      int rand2 = this.randy.nextInt(32);
		      this.func_145779_a(rentanix.chaosingot, rand2);
		      this.func_145779_a(rentanix.chaosgrain, rand2);
		      this.func_145779_a(rentanix.chaospowder, rand2);
		      this.func_70099_a(new ItemStack(Blocks.field_150484_ah), rand2);
		      int rand3 = this.randy.nextInt(128);
		      this.func_145779_a(Items.field_151045_i, rand3);
		      this.func_145779_a(Items.field_151153_ao, rand3);
		      if (this.field_70728_aV > 0)
		      {
		        int k = this.field_70728_aV;
		        // Each of the seven orbs gets the full field_70728_aV rather than a share of it.
		        for (int i = 0; i < 7; ++i)
		        {
		          EntityXPOrb entityxporb = new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, k);
		          this.field_70170_p.func_72838_d(entityxporb);
		        }
		      }

		      super.func_70609_aI();
		      
				// ChaosUpdateEvent.isWinShown is static and is set with the screen. The win screen is the
				// client's, so only the client's copy of the entity opens it, and only for the first
				// kill while that flag stays false, not once per entity.
				if(this.field_70170_p.field_72995_K && !ChaosUpdateEvent.isWinShown){
				  // When the screen's callback runs, it asks the server for a respawn through the
				  // local player's connection.
				  Minecraft.func_71410_x().func_147108_a(new GuiWin(true, () -> Minecraft.func_71410_x().field_71439_g.field_71174_a.func_147297_a(new CPacketClientStatus(CPacketClientStatus.State.PERFORM_RESPAWN))));	        
					 ChaosUpdateEvent.isWinShown = true;
				}
		      // Set only after drops, experience and the screen, so everything above runs on the
		      // first pass and is skipped on every later tick.
		      this.isdead = true;
		  }
		  /**
		   * Returns without effect while wither health is above 0, so the func_70645_a calls from
		   * other instances' contact branch cannot kill a living one.
		   */
		  public void func_70645_a(DamageSource damageSource)
		  {
			    if (getWitherHealth() > 0.0F) {
			      return;
			    }
			    super.func_70645_a(damageSource);
			  }

}
