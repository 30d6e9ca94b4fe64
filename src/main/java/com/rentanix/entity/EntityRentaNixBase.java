/*
 * Extends EntityIWither with overrides that mostly return fixed true or false values, so those
 * checks no longer depend on the entity's state. A shared routine, setMaxHealth, clears
 * field_70128_L, sets an attribute's base value to 123456792 and passes func_110138_aP() to
 * func_70606_j. Several hooks call that routine before, or instead of, their parent behaviour. The
 * death override puts an EntityRentaNix in this entity's place.
 */
package com.rentanix.entity;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityRentaNixBase extends EntityIWither {

	public EntityRentaNixBase(World worldIn) {
		super(worldIn);
		// isImmuneToFire1 reads this flag back, so it returns true unless other code changes it.
		this.field_70178_ae=true;
	}

	// Runs the "added" hook instead of the removal one
	@Override
	public void onRemovedFromWorld()
    {
        super.onAddedToWorld();
    }
	public final boolean isImmuneToFire1(){
		return this.field_70178_ae;
	}
	public boolean func_70058_J()
    {
		
        return true;
    }
	
    public boolean func_180431_b(DamageSource source)
    {
    	
      return true;  
    }
    public boolean func_70104_M()
    {
    	
      return false;  
    }
    public boolean func_70692_ba()
    {
    	
      return false;  
    }
    public boolean func_184652_a(EntityPlayer player)
    {
      return false;  
    }
    
    public boolean func_70027_ad()
    {
    	
        return false;
    }
    public boolean func_70648_aU()
    {
        return true;
    }
    public boolean func_70662_br()
    {
        return true;
    }
    
    public boolean func_70089_S()
    {
        return true;
    }
  
   /**
    * A null world is ignored and the parent method is not called.
    */
   public void func_70029_a(World  world){
	   if(world!=null){
		   super.func_70029_a(world);
	   }
   }
    
    public boolean func_175446_cd()
    {
        return false;
    }
    
    public void setMaxHealth(){
          // Cleared before the attribute change, so every call to this routine leaves the flag
          // false.
          this.field_70128_L = false;
          this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(123456792);
    	  func_70606_j(this.func_110138_aP());
    }
    public boolean func_70075_an()
    {
       return false;
    }
    public boolean func_184603_cC()
    {
        return false;
    }
   public void func_174812_G(){
	   this.setMaxHealth();
   }
   
   /**
    * setMaxHealth runs for either argument, but the parent method is reached only with false.
    */
   public void func_94061_f(boolean disable) {
       this.setMaxHealth();
       if( !disable)super.func_94061_f(disable);
   }
   public boolean isArmored()
   {
      return true; 
   }
   
    
 public void setBeenAttacked(){
	   this.setMaxHealth();
   }
    
 public void func_70107_b(double x, double y, double z){
	 // The parent move is skipped only when all five comparisons hold; for example, y = 150 with x
	 // 200 past field_70169_q still calls it, because that x difference is not also below -100.
	 if(!(y>100)||!(x-this.field_70169_q>100)||!(z-this.field_70166_s>100)|| !(x-this.field_70169_q<-100)||!(z-this.field_70166_s<-100)){
		 super.func_70107_b(x, y, z);
	 } 
 
               
 }
 public float getMaxHealth1(){
 	return 123456789f;
 }
 protected void func_70609_aI()
 {
	 this.setMaxHealth();
     // setMaxHealth has already cleared this flag, so it ends false either way.
     this.field_70128_L = false;
 }
 
 // On death a fresh chaos wither is spawned in this one's place, and this one goes
 public void func_70645_a(DamageSource source){
	        // The replacement copies this entity's state through func_82149_j and gets its
	        // position and rotation fields before func_72838_d adds it to the same world.
	        this.func_70106_y();
	        EntityRentaNix wither=new EntityRentaNix(field_70170_p);
	        wither.func_82149_j(this);
	        wither.func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, field_70125_A);
	        this.field_70170_p.func_72838_d(wither);
 }
	 
 }
