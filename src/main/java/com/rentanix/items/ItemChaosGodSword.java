/*
 * Implements a sword item whose swing, use, hit and per-tick update calls act on entities and
 * blocks around its holder, mostly by passing targets to EntityTool and to the static kill helpers
 * here. The owner, hasowner and SillyMode fields are stored on the Item instance, so every stack
 * of this item shares them. The first player whose update reaches func_77663_a becomes the owner,
 * and any later player with a different display name drops the stack. SillyMode is rewritten on
 * each such update from ChaosUpdateEvent.isOtherGod and is shown by the tooltip. func_77644_a
 * picks between KillAllPlayer and the two KillAttackEntity helpers, and only one of those two does
 * any work, depending on whether "thetitans" is loaded.
 */
package com.rentanix.items;

import com.rentanix.rentanix;
import com.rentanix.entity.EntityChaosLightningBolt;
import com.rentanix.entity.EntityRentaNix;
import com.rentanix.entity.EntityLongHit;
import com.rentanix.entity.EntityTool;
import com.rentanix.event.ChaosUpdateEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemChaosGodSword extends ItemSword
{
	/**
	 * The float arguments, Integer.MAX_VALUE, are not exact in a float and round to 2147483648
	 * (2^31), one above it.
	 */
	public static Item.ToolMaterial enumToolMaterialChaos = EnumHelper.addToolMaterial("Chaos", Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
	/**
	 * Set to true the first time func_77663_a runs for a player holder and never cleared in this
	 * class, so ownership is claimed once per Item instance, not once per stack.
	 */
	private boolean hasowner=false;
	private final int newone=0;
	/**
	 * Written by setOwner and by that first update. The owner check compares display names through
	 * getOwnerName, so any player whose display name equals the owner's passes it.
	 */
	private EntityPlayer owner=null;
	/**
	 * Overwritten on every player update with true or false from isOtherGod, so a value set
	 * through setSillyMode lasts only until the next such update.
	 */
	protected boolean SillyMode=false;
	/**
	 * Returns the display name of the owner of the ChaosGodsword, or null
	 * if it has no owner.
	 */
	public final String getOwnerName() {
		if(this.getOwner() != null) {
			return owner.getDisplayNameString();
		}
		return null;
	}
	
	public final EntityPlayer getOwner(){
		if(owner!=null) return owner;


		return null;
	}

	/**
	 * A null argument leaves the current owner as it is. hasowner is not touched here, so if no
	 * update has run yet, the first update still replaces this owner with the updating player.
	 */
	public void setOwner(EntityPlayer pl) {
		if(pl!= null){
			owner = pl;
		}
	}
	public boolean hasOwner() {
		return hasowner;
	}

	public boolean isSillyMode() {
		return SillyMode;
	}

	/**
	 * Passing null throws NullPointerException when it is unboxed.
	 */
	public void setSillyMode(Boolean b) {
		SillyMode = b;
	}

	public boolean isItemTool(ItemStack stack)
	{
		return true;
	}
	/**
	 * Whatever damage is requested, 0 is stored. Because getDamage also returns 0, the stack
	 * always reads as undamaged.
	 */
	@Override
	public void setDamage(ItemStack itemStack, int damage) {
		super.setDamage(itemStack, 0);
	}
	public boolean func_77645_m()
	{
		return false;
	}

	public boolean canItemHarvestBlock(Block block)
	{
		return true;
	}

	public int getDamage(ItemStack stack)
	{
		return 0;
	}

	/**
	 * enumToolMaterialChaos is set by the static initialiser, which Java runs before any
	 * constructor, so super receives the Chaos material rather than null.
	 */
	public ItemChaosGodSword()
	{
		super(enumToolMaterialChaos);
		this.func_77655_b("chaos_godsword");
		this.func_77637_a(rentanix.Chaostabs);
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		tooltip.add(ChaosUpdateEvent.makeColour(I18n.func_74838_a("info.sillymode") + ": " + (((ItemChaosGodSword) stack.func_77973_b()).isSillyMode() ? I18n.func_74838_a("info.sillymode.on") : I18n.func_74838_a("info.sillymode.off"))));
	}
    /**
     * Always returns false. On a client world only the health step runs; the missile, the silly
     * item and the broken blocks need field_72995_K false.
     */
    public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {
    	EntityPlayer player;
    	if(entityLiving instanceof EntityPlayer) {
        	// The look, sneak and health steps sit inside the loop. The missile is fired on the
        	// first pass only, and it and the silly item are the server's, as the broken blocks are.
        	for(int i=0;i<4;i++) {
    			player=(EntityPlayer) entityLiving;
        		// getLook returns true only when no other unflagged EntityLivingBase is in the
        		// 3-block box ahead. The EntityLongHit is therefore fired only when nothing living
        		// is close in front, and at most once per swing.
        		if(i == 0 && !player.field_70170_p.field_72995_K && getLook(player)) {
        			EntityLongHit missile=new EntityLongHit(player.field_70170_p, player);
        			missile.func_82142_c(true);
        			missile.func_184538_a(player, player.field_70125_A, player.field_70177_z, 0.0F, 3.0F, 0.0F);
        			player.field_70170_p.func_72838_d(missile);
        		}
        		// This check runs on each of the four passes, so while func_70093_af holds,
        		// setSilly is called four times per swing and can give up to four silly items.
        		if(!player.field_70170_p.field_72995_K && player.func_70093_af()) {
        			setSilly(ChaosUpdateEvent.isOtherGod(player),player);
        		}
        		// Also repeated on all four passes. Players with field_75098_d set are left as
        		// they are.
        		if(!player.field_71075_bZ.field_75098_d)
        		{
        			player.field_70128_L=false;
        			if(player.func_110138_aP() > 0){
        				player.func_70606_j(player.func_110138_aP());}
        			else{
        				player.func_70606_j(20);}}
        		// Break the block i steps along the player's look vector.
        		Vec3d vec3 = player.func_70676_i(1.0F);
        		// For i equal to 0 and 1 the offset is the same unscaled look vector, so the loop
        		// visits distances 1, 1, 2 and 3. Example: look (1,0,0) from x 10.5 gives 11.5,
        		// 11.5, 12.5 and 13.5, floored to blocks 11, 11, 12 and 13.
        		double dx = i==0 ? vec3.field_72450_a : vec3.field_72450_a*i;
        		// The func_70047_e term raises the ray above field_70163_u at every distance.
        		double dy = i==0 ? entityLiving.func_70047_e() + vec3.field_72448_b: entityLiving.func_70047_e() + vec3.field_72448_b*i;
        		double dz = i==0 ? vec3.field_72449_c: vec3.field_72449_c*i;
    			int y = MathHelper.func_76128_c(entityLiving.field_70163_u + dy);
        		int x = MathHelper.func_76128_c(entityLiving.field_70165_t + dx);
        		int z = MathHelper.func_76128_c(entityLiving.field_70161_v + dz);
        		if(!entityLiving.field_70170_p.field_72995_K){
        			// Called on every pass with 2, so 8 per swing, yet getDamage still reports 0.
        			stack.func_77972_a(2, entityLiving);
        			BlockPos pos = new BlockPos(x,y,z);
        			IBlockState blockstate = player.field_70170_p.func_180495_p(pos);
        			Block block = blockstate.func_177230_c();
        			// Blocks whose material is Material.field_151579_a are skipped. Otherwise
        			// func_176208_a runs first, and the two follow-up calls that take the tile
        			// entity and the held stack run only when removedByPlayer reports that the
        			// block was removed.
        			if (block.func_149688_o(blockstate) != Material.field_151579_a){
        				block.func_176208_a(player.field_70170_p, pos, blockstate, player);
        				if (block.removedByPlayer(blockstate, player.field_70170_p, pos, player, true)) {
        					block.func_176206_d(player.field_70170_p, pos, blockstate);
        					block.func_180657_a(player.field_70170_p, player, pos, blockstate, player.field_70170_p.func_175625_s(pos), player.func_184614_ca());
        				}
        			}
            	}}}
        return false;
    }
    
	/**
	 * Has no field_72995_K check, so it runs on whichever side calls it. A near sweep hits every
	 * other living entity; a far sweep acts only while the player is func_70093_af.
	 */
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		ItemStack itemstack=player.func_184586_b(hand);
		if(player.func_110138_aP() > 0){
			player.func_70606_j(player.func_110138_aP());}
		else{
			player.func_70606_j(20);}
		player.field_70128_L=false;

		Vec3d vec3 = player.func_70676_i(1.0F);

		// The search box is the player's box grown by 20 on every axis and moved by twenty look
		// vectors, with func_70047_e added to y. Example: look (0,0,1) moves it 20 along z, so on
		// z it spans from the player's box start to 40 beyond its end.
		double x= vec3.field_72450_a*20;
		double y=player.func_70047_e()+ vec3.field_72448_b*20;
		double z=vec3.field_72449_c*20;
		List list1 = player.field_70170_p.func_72839_b(player,player.func_174813_aQ().func_72314_b(20, 20, 20).func_72317_d(x, y, z));
		if(list1 != null && !list1.isEmpty())
		{
			for(int i=0; i<list1.size(); i++)
			{
				Entity entity1 = (Entity)list1.get(i);
				if(entity1!=player && entity1 instanceof EntityLivingBase){
					// Players are passed to AttackEntityPlayer as both the entity and the player.
					// Other living entities get AttackSimpleEntity and then AttackSlyEntity, in
					// that order.
					if(entity1 instanceof EntityPlayer) EntityTool.AttackEntityPlayer(world, entity1, (EntityPlayer) entity1);
					if(!(entity1 instanceof EntityPlayer)){
						EntityTool.AttackSimpleEntity(world, (EntityLivingBase)entity1,player);
						EntityTool.AttackSlyEntity(world, (EntityLivingBase)entity1,player);
					}
						}}}
		// Same construction with 100 instead of 20, so for a straight look the far box reaches 200
		// blocks past the player's box.
		x= vec3.field_72450_a*100;
		y=player.func_70047_e()+ vec3.field_72448_b*100;
		z=vec3.field_72449_c*100;
		list1 = player.field_70170_p.func_72839_b(player,player.func_174813_aQ().func_72314_b(100, 100, 100).func_72317_d(x, y, z));
		if(list1 != null && !list1.isEmpty())
		{
			for(int i=0; i<list1.size(); i++)
			{
				Entity entity1 = (Entity)list1.get(i);
				// The func_70093_af test sits inside the loop, so when it is false the whole list
				// is walked with no effect.
				if(player.func_70093_af()){
					if(entity1 instanceof EntityLivingBase) {
						EntityLivingBase living = (EntityLivingBase)entity1;
						// Integer division: 2147483647 / 20 = 107374182.
						living.func_70015_d(Integer.MAX_VALUE / 20);
						EntityTool.AttackSimpleEntity(world, living,player);
					}else{
						// Every non-living entity in range, dropped items included, gets an
						// EntityChaosLightningBolt at its own position before AttackSpecialEntity
						// runs.
						entity1.field_70170_p.func_72942_c(new EntityChaosLightningBolt(entity1.field_70170_p, entity1.field_70165_t, entity1.field_70163_u, entity1.field_70161_v, false));
						EntityTool.AttackSpecialEntity(world, entity1,player);
					}
					}}}
		return new ActionResult(EnumActionResult.SUCCESS, itemstack);
	}
	
	public static void KillAllPlayer(EntityLivingBase entity) {
		// Returns early only when field_70128_L is set and health is at most 0. A flagged entity
		// with positive health is still processed.
		if(entity.field_70128_L && entity.func_110143_aJ() <= 0)
			return;
		if(entity instanceof EntityPlayer) {
			EntityPlayer player=(EntityPlayer)entity;
			// The order is the combined func_70097_a with Float.MAX_VALUE, then func_70606_j(0),
			// then func_70645_a, then three player fields set to zero.
			player.func_70674_bp();
			player.field_70172_ad=0;
			player.func_70097_a(((DamageSource.field_76380_i).func_82726_p().func_76348_h().func_76359_i().func_151518_m()), Float.MAX_VALUE);
			player.func_70606_j(0.0F);
			player.func_70645_a((DamageSource.field_76380_i));
			player.field_71068_ca=0;
			player.field_71106_cc=0;
			player.field_71067_cb=0;
			// For players, field_70128_L is set only if health is still at or below 0 after those
			// calls. The non-player branch sets it unconditionally.
			if(player.func_110143_aJ() <= 0) player.field_70128_L=true;
		}else {
			entity.field_70172_ad= 0;
			entity.func_70097_a((DamageSource.field_76380_i).func_82726_p().func_76348_h().func_76359_i().func_151518_m(), Float.MAX_VALUE);
			entity.func_70606_j(0.0F);
			entity.func_70645_a((DamageSource.field_76380_i));
			entity.field_70128_L=true;
		}
	}
	public static void KillAttackEntity1(EntityLivingBase entity) {
		// Uses a strict < 0, unlike the <= 0 in KillAllPlayer, so a flagged entity at exactly 0
		// health still goes through.
		if((entity.field_70128_L && entity.func_110143_aJ() < 0))
			return;
		
		// Works only without "thetitans", while KillAttackEntity2 works only with it. For a given
		// setup, exactly one of the pair proceeds past this check.
		if(Loader.isModLoaded("thetitans")) return;
		if(!(entity instanceof EntityPlayer)) {
			entity.field_70172_ad=0;
			entity.func_70645_a(DamageSource.field_76380_i);
			entity.func_70606_j(0.0F);
			// The base value of SharedMonsterAttributes.field_111267_a is set to 0 after the
			// func_70606_j(0) call.
			entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(0.0D);
		}
	}
	public static void KillAttackEntity2(EntityLivingBase entity) {
		if((entity.field_70128_L && entity.func_110143_aJ() < 0))
			return;
		if(!Loader.isModLoaded("thetitans")) return;
		if(!(entity instanceof EntityPlayer)) {
			entity.field_70172_ad=0;
			entity.func_70645_a(DamageSource.field_76380_i);
			entity.func_70606_j(0.0F);
			// EntityDragon instances still get func_70645_a and func_70606_j(0), but they are not
			// passed to func_72900_e or func_70106_y.
			if( !(entity instanceof EntityDragon) && !(entity instanceof EntityPlayer)) {
				entity.field_70170_p.func_72900_e(entity);
				entity.func_70106_y();
			}
		}
	}

	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// Players first get a func_94547_a entry with their current health as both amounts, then
		// KillAllPlayer runs. Always returns true.
		if( (target instanceof EntityPlayer)) {
			target.func_110142_aN().func_94547_a((DamageSource.field_76380_i), target.func_110143_aJ() ,target.func_110143_aJ());
			KillAllPlayer(target);
		}
		
		if( !(target instanceof EntityPlayer)) {
			KillAttackEntity1(target);
			KillAttackEntity2(target);}

		return true;

	}
	/**
	 * Returns the argument itself for an EntityLivingBase and null otherwise. godKill uses the
	 * null to skip the extra damage call.
	 */
	public static Entity getEntity(Entity ent) {
		if(ent instanceof EntityLivingBase) return ent;
		return null;
	}
	/**
	 * The holder steps run first on every call, on client and server alike. The result is true on
	 * the server when an attack or removal was made, which makes Forge skip the normal attack. It
	 * is false on the client, for EntityItem, and for a player victim already flagged
	 * field_70128_L.
	 */
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
	{
		if(player.func_110138_aP() > 0){
			player.func_70606_j(player.func_110138_aP());}
		else{
			player.func_70606_j(20);}
		player.field_70128_L=false;
		if(!entity.field_70170_p.field_72995_K && (entity instanceof EntityPlayer)){
			EntityPlayer victim = (EntityPlayer) entity;
			if(!victim.field_70128_L){
				EntityTool.AttackEntityPlayer(player.field_70170_p, entity, player);
				return true;}}
		if(!entity.field_70170_p.field_72995_K && !(entity instanceof EntityPlayer) && (entity instanceof EntityLivingBase)){
			EntityTool.AttackSimpleEntity(player.field_70170_p, (EntityLivingBase)entity,player);
			return true;}
		if(!entity.field_70170_p.field_72995_K && !(entity instanceof EntityPlayer) && !(entity instanceof EntityLivingBase) && !(entity instanceof EntityItem) && entity!= null){
			entity.func_70106_y();
			return true;}

		return false;
	}
	public static void godKill(EntityPlayer player) {

		// Iterates a copy of field_72996_f, so entities added or removed by the damage calls do
		// not disturb the loop.
		List<Entity> onSelf = new ArrayList(player.field_70170_p.field_72996_f);
		List<Entity> items = new ArrayList();
		for (Entity ent : onSelf) {
			if (ent != null && !(ent instanceof EntityPlayer)) {
				if (ent instanceof EntityItem || ent instanceof EntityXPOrb) {
					items.add(ent);
				} else {
					Entity target = getEntity(ent);
					if (target != null) {
						// Living entities are only hit if hostile or while sneaking.
						if (!(target instanceof IMob) && !player.func_70093_af()) {
							continue;
						}
						// Living targets receive func_70097_a twice with amount 0, once here and
						// once below as ent. Non-living entities that are not items or orbs
						// receive it once.
						target.func_70097_a(DamageSource.field_76380_i, 0);
					}

					ent.func_70097_a(DamageSource.field_76380_i, 0);
				}
			}
		}

		if(!player.field_70170_p.field_72995_K) {
			for (Entity item : items) {
			}
		}
	}
	/**
	 * Repeats the two sweeps of func_77659_a with some differences. The near sweep also sets
	 * recentlyHit and calls AttackSpecialEntity. The far sweep flags living entities with
	 * field_70128_L and spawns no lightning. Returns the same stack it was given.
	 */
	public ItemStack onItemRightClick(ItemStack itemStack, World world, EntityPlayer player)
	{

		Vec3d vec3 = player.func_70676_i(1.0F);

		double x= vec3.field_72450_a*20;
		double y=player.func_70047_e()+ vec3.field_72448_b*20;
		double z=vec3.field_72449_c*20;
		List list1 = player.field_70170_p.func_72839_b(player,player.func_174813_aQ().func_72314_b(20, 20, 20).func_72317_d(x, y, z));
		if(list1 != null && !list1.isEmpty())
		{
			for(int i=0; i<list1.size(); i++)
			{
				Entity entity1 = (Entity)list1.get(i);
				if(entity1!=player && entity1 instanceof EntityLivingBase){
					try{
						// findField tries the listed names in turn. Any exception is caught and
						// ignored, so the attacks below still run.
						ReflectionHelper.findField(EntityLivingBase.class, new String[] {"recentlyHit", "field_70718_bc"}).setInt(entity1, 100);
					}catch(Exception e) {
					}
					if(entity1 instanceof EntityPlayer) EntityTool.AttackEntityPlayer(world, entity1, (EntityPlayer) entity1);
					if(!(entity1 instanceof EntityPlayer)){
						EntityTool.AttackSimpleEntity(world, (EntityLivingBase)entity1,player);
						EntityTool.AttackSpecialEntity(world, entity1,player);
						EntityTool.AttackSlyEntity(world, (EntityLivingBase)entity1,player);

					}
				}}}
		x= vec3.field_72450_a*100;
		y=player.func_70047_e()+ vec3.field_72448_b*100;
		z=vec3.field_72449_c*100;

		list1 = player.field_70170_p.func_72839_b(player,player.func_174813_aQ().func_72314_b(100, 100, 100).func_72317_d(x, y, z));
		if(list1 != null && !list1.isEmpty())
		{
			for(int i=0; i<list1.size(); i++)
			{
				Entity entity1 = (Entity)list1.get(i);
				if(player.func_70093_af()){
					if(entity1 instanceof EntityLivingBase) {
						EntityLivingBase living = (EntityLivingBase)entity1;
						living.func_70015_d(Integer.MAX_VALUE / 20);
						EntityTool.AttackSimpleEntity(world, living,player);
						living.field_70128_L=true;
					}else{
						EntityTool.AttackSpecialEntity(world, entity1,player);
					}
					}}}




		return itemStack;
	}
	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {

		if((entityIn != null && entityIn instanceof EntityPlayer)) {
			EntityPlayer player =  (EntityPlayer)entityIn;
			// The claim happens before the name check, so the first player to reach this point
			// always passes it.
			if(!hasowner){
				hasowner=true;
				owner=player;
			}
			// A player other than the owner drops this sword from every inventory slot.
			if(hasOwner () && !player.getDisplayNameString().equals(getOwnerName())){

				// Only slots holding this exact stack object (compared with ==, not by equality)
				// are dropped and then set to ItemStack.field_190927_a. The rest of the method
				// still runs for that player.
				List<List> allInventories = Arrays.asList(
						player.field_71071_by.field_70462_a,
						player.field_71071_by.field_70460_b,
						player.field_71071_by.field_184439_c);

				for (List<ItemStack> list : allInventories) {
					for (int index = 0; index < list.size(); index++) {
						ItemStack itemstack = list.get(index);
						if (!itemstack.func_190926_b() && itemstack == stack) {
							player.func_146097_a(itemstack, true, false);
							list.set(index, ItemStack.field_190927_a);
						}
					}
				}
			}
			// SillyMode follows isOtherGod on every update: true while it holds, false otherwise.
			if(ChaosUpdateEvent.isOtherGod(player)) {
				SillyMode=true;
				// Hits living entities within 4 blocks of the player. EntityRentaNix is spared
				// from AttackSimpleEntity.
				List list1 = player.field_70170_p.func_72839_b(player,player.func_174813_aQ().func_72314_b(4, 4, 4));
				if(list1 != null && !list1.isEmpty())
				{
					for(int i=0; i<list1.size(); i++)
					{
						Entity entity1 = (Entity)list1.get(i);
						if(entity1!=player && entity1 instanceof EntityLivingBase){
							try{
								ReflectionHelper.findField(EntityLivingBase.class, new String[] {"recentlyHit", "field_70718_bc"}).setInt(entity1, 100);
							}catch(Exception e) {
							}
							if(entity1 instanceof EntityPlayer) EntityTool.AttackEntityPlayer(player.field_70170_p, entity1, (EntityPlayer) entity1);
							if(!(entity1 instanceof EntityPlayer) && !(entity1 instanceof EntityRentaNix)){
								EntityTool.AttackSimpleEntity(player.field_70170_p, (EntityLivingBase)entity1,(EntityLivingBase)entity1);
							}
								}}}

				// Grown by 1, 1 and 2, so the box reaches one block further on z than on x and y.
				List list11 = player.field_70170_p.func_72839_b(player,player.func_174813_aQ().func_72314_b(1, 1, 2));
				if(list11 != null && !list11.isEmpty())
				{
					for(int i11=0; i11<list11.size(); i11++)
					{
						Entity entity1 = (Entity)list11.get(i11);
						if(entity1!=player){
							// Only plain lightning bolts are removed, after func_72885_a at their
							// position. An EntityChaosLightningBolt, as spawned by func_77659_a,
							// is left in place.
							if(entity1 instanceof EntityLightningBolt && !(entity1 instanceof EntityChaosLightningBolt)){
								entity1.field_70170_p.func_72885_a(entityIn,entity1.field_70165_t, entity1.field_70163_u, entity1.field_70161_v, entity1.field_70130_N, false, false);
								entity1.func_70106_y();
							}

							// Players in the box get only the steps up to func_82142_c. The block
							// below applies only to EntityLiving and ends by taking the entity out
							// of the world's lists and its chunk.
							if(entity1 instanceof EntityLivingBase &&!entity1.field_70128_L && !(entity1 instanceof EntityRentaNix)){
								((EntityLivingBase) entity1).func_70690_d(new PotionEffect(rentanix.SILLY, 99999, 10));
								entity1.field_70170_p.func_72973_f(entity1);
								((EntityLivingBase) entity1).func_70606_j(Float.NEGATIVE_INFINITY);
								entity1.field_70128_L=true;
								entity1.func_82142_c(true);
								if(entity1 instanceof EntityLiving) {
									((EntityLiving) entity1).func_94061_f(true);
									((EntityLiving) entity1).field_70173_aa = 0;
									((EntityLiving) entity1).onRemovedFromWorld();
									((EntityLiving) entity1).field_70165_t = ((EntityLiving) entity1).field_70169_q;
									((EntityLiving) entity1).field_70163_u = ((EntityLiving) entity1).field_70167_r;
									((EntityLiving) entity1).field_70161_v = ((EntityLiving) entity1).field_70166_s;
									((EntityLiving) entity1).func_94061_f(true);

									((EntityLiving) entity1).field_70130_N = 0.1F;
									((EntityLiving) entity1).field_70131_O = 0.1F;
									((EntityLiving) entity1).func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(Double.NEGATIVE_INFINITY);
									((EntityLiving) entity1).field_70725_aQ = 29;
									((EntityLiving) entity1).field_70172_ad = 199999088;
									((EntityLiving) entity1).field_70738_aO = 199999088;
									((EntityLiving) entity1).field_70771_an = 199999088;
									((EntityLiving) entity1).field_70737_aN = 199999088;
									((EntityLiving) entity1).field_70133_I = true;
									((EntityLiving) entity1).field_70156_m = false;
									if(!(entity1 instanceof EntityPlayer))

									{List entityList = new ArrayList();
										// func_175681_c takes a collection, hence the one-entry
										// list.
										entityList.add(entity1);
										player.field_70170_p.func_175681_c(entityList);

										player.field_70170_p.func_72847_b(entity1);
										player.field_70170_p.field_72996_f.remove(entity1);
										player.field_70170_p.func_72964_e(entity1.field_70176_ah, entity1.field_70164_aj).func_76622_b(entity1);
										player.field_70170_p.func_72960_a(entity1, (byte) 3);
									}
								}
									}
							
							// Projectiles and primed TNT are removed only while the stack from
							// func_184614_ca holds rentanix.chaosgodsword. EntityLongHit is
							// excluded so the sword's own missiles survive.
							if((entity1 instanceof EntityArrow||entity1 instanceof EntityFireball||(entity1 instanceof EntityThrowable&& !(entity1 instanceof EntityLongHit))||entity1 instanceof EntityTNTPrimed)&&player.func_184614_ca().func_77973_b()==rentanix.chaosgodsword){
								entity1.field_70170_p.func_72885_a(entityIn,entity1.field_70165_t, entity1.field_70163_u, entity1.field_70161_v, entity1.field_70130_N, false, false);
								entity1.func_70106_y();
							}
							
							}}}}else {
								SillyMode=false;
							}
			// Runs on every update for any player holder, owner or not.
			player.func_71024_bL().func_75122_a(20, 20.0F);
			// Enchantments are added only while func_77948_v is false, so the three levels 5, 5
			// and 100 are applied once per stack.
			if (!stack.func_77948_v()) {
				stack.func_77966_a(Enchantments.field_185308_t, 5);
				stack.func_77966_a(Enchantments.field_185304_p, 5);
				stack.func_77966_a(Enchantments.field_185305_q, 100);
			}

			ItemStack itemStack;
			if(player.func_110138_aP() > 0) {
			player.func_70606_j(player.func_110138_aP());
		}else{
			player.func_70606_j(20);
		}

			player.field_70128_L = false;
			player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(2.0E7D);
			// Renewed on every update with 5000 ticks at amplifier 5.
			player.func_70690_d(new PotionEffect(rentanix.INVINCIBLE, 5000, 5));
			// Skipped when field_75098_d is set. Each slot whose func_77952_i is below
			// func_77958_k has that value lowered by 1, so 10 becomes 9.
			if (!player.field_71075_bZ.field_75098_d) {
				for(int index = 0; index < player.field_71071_by.func_70302_i_(); ++index) {
					itemStack = player.field_71071_by.func_70301_a(index);
					if (itemStack != null && itemStack.func_77952_i() < itemStack.func_77958_k()) {
						itemStack.func_77964_b(itemStack.func_77952_i() - 1);
					}
				}

				// Armour slots 0 to 3 are then lowered by 2, 4, 5 and 2 under the same test.
				ItemStack boots = player.field_71071_by.func_70440_f(0);
				ItemStack legs = player.field_71071_by.func_70440_f(1);
				ItemStack chest = player.field_71071_by.func_70440_f(2);
				ItemStack helmet = player.field_71071_by.func_70440_f(3);
				if (boots != null && boots.func_77952_i() < boots.func_77958_k()) {
					boots.func_77964_b(boots.func_77952_i() - 2);
				}

				if (legs != null && legs.func_77952_i() < legs.func_77958_k()) {
					legs.func_77964_b(legs.func_77952_i() - 4);
				}

				if (chest != null && chest.func_77952_i() < chest.func_77958_k()) {
					chest.func_77964_b(chest.func_77952_i() - 5);
				}

				if (helmet != null && helmet.func_77952_i() < helmet.func_77958_k()) {
					helmet.func_77964_b(helmet.func_77952_i() - 2);
				}
			}}
		// Reached for every holder, player or not.
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}

	/**
	 * Returns EnumAction.BOW for every stack.
	 */
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.BOW;
	}
	/**
	 * The box is the player's box grown by 3 and moved by three look vectors, with func_70047_e
	 * added to y. Returns false at the first other living entity not flagged field_70128_L, and
	 * true otherwise, including for an empty or null list.
	 */
	public boolean getLook(EntityPlayer player) {
		Vec3d vec31 = player.func_70676_i(1.0F);

		double x1= vec31.field_72450_a*3;
		double y1=player.func_70047_e()+ vec31.field_72448_b*3;
		double z1=vec31.field_72449_c*3;
		List list11 = player.field_70170_p.func_72839_b(player,player.func_174813_aQ().func_72314_b(3, 3, 3).func_72317_d(x1, y1, z1));
		if(list11 != null && !list11.isEmpty())
		{
			for(int i11=0; i11<list11.size(); i11++)
			{
				Entity entity1 = (Entity)list11.get(i11);
				if(entity1!=player && entity1 instanceof EntityLivingBase && !entity1.field_70128_L){
					return false;
				}}}
		return true;
	}

	/**
	 * The local a copies b, so the test reduces to b being false, and an item of rentanix.silly is
	 * given only when isOtherGod returned false. A null b throws NullPointerException when it is
	 * unboxed in the first comparison.
	 */
	public void setSilly(Boolean b,EntityPlayer player) {
		Boolean a=false;
		if(b==true)a=true;
		if(b==false&&a==false){
			player.field_71071_by.func_70441_a(new ItemStack(rentanix.silly));
		}
	}

}
