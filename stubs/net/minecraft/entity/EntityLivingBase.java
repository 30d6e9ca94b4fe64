// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.CombatTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class EntityLivingBase extends Entity {
    public int field_70737_aN, field_70738_aO, field_70725_aQ, field_70771_an = 20, field_110158_av;
    /** recentlyHit: the god sword sets it through ReflectionHelper. */
    protected int field_70718_bc;
    public float field_70739_aP, field_70733_aJ, field_70761_aq;
    public boolean field_82175_bq;
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
    private final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<Potion, PotionEffect>();
    private final CombatTracker combatTracker = new CombatTracker();
    private float health, lastDamage;
    private float aiMoveSpeed;
    private Entity lastAttackedEntity;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
    }

    protected void func_110147_ax() {
    }

    /** Attributes are created on first use with their default value, and keep what is set. */
    public IAttributeInstance func_110148_a(IAttribute attribute) {
        IAttributeInstance instance = attributes.get(attribute);
        if (instance == null) attributes.put(attribute, instance = new ModifiableAttributeInstance(attribute));
        return instance;
    }

    public float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
    public float func_110143_aJ() { return health; }
    public void func_70606_j(float health) { this.health = Math.max(0.0F, Math.min(health, func_110138_aP())); }

    public void func_70691_i(float amount) {
        // No LivingHealEvent is posted here, unlike Forge, which posts it and lets it change or
        // cancel the heal.
        if (func_110143_aJ() > 0.0F) func_70606_j(func_110143_aJ() + amount);
    }

    @Override
    public boolean func_70089_S() { return !this.field_70128_L && func_110143_aJ() > 0.0F; }

    @Override
    public boolean func_70067_L() { return !this.field_70128_L; }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_110143_aJ() <= 0.0F || MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (func_180431_b(source) || field_70170_p.field_72995_K) return false;
        // Within the first half of the hurt cooldown only the part of a hit above the last one counts.
        float last = lastDamage;
        lastDamage = amount;
        if (field_70172_ad > field_70771_an / 2.0F) {
            if (amount <= last) {
                lastDamage = last;
                return false;
            }
            amount -= last;
        } else {
            field_70172_ad = field_70771_an;
        }
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) return false;
        // The event's amount comes straight off health: unlike Minecraft, no armor, resistance or
        // absorption reduction, no shield block and no knockback.
        this.func_70606_j(func_110143_aJ() - hurt.getAmount());
        this.field_70737_aN = this.field_70738_aO = 10;
        if (func_110143_aJ() <= 0.0F) this.func_70645_a(source);
        return true;
    }

    /** The death hook: LivingDeathEvent, and no more; the body goes in the death update. */
    public void func_70645_a(DamageSource cause) {
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause));
    }

    protected void func_70609_aI() {
        // Reaching 20 only marks the entity dead here; Minecraft's also drops experience and shows
        // death particles.
        if (++this.field_70725_aQ >= 20) this.func_70106_y();
    }

    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        if (func_110143_aJ() <= 0.0F) this.func_70609_aI();
        for (Iterator<PotionEffect> it = activePotions.values().iterator(); it.hasNext(); ) {
            if (!it.next().func_76455_a()) it.remove();
        }
        if (field_70737_aN > 0) --field_70737_aN;
        if (field_70172_ad > 0) --field_70172_ad;
        this.func_70636_d();
    }

    public void func_70636_d() {
        // Only moves by the motion; Minecraft's also applies gravity and block collision.
        moveByMotion();
    }

    /**
     * Replaces any effect of the same potion outright; Minecraft's merges the two and skips
     * effects the entity can't take.
     */
    public void func_70690_d(PotionEffect effect) { activePotions.put(effect.func_188419_a(), effect); }
    public Collection<PotionEffect> func_70651_bq() { return activePotions.values(); }
    public void func_184589_d(Potion potion) { activePotions.remove(potion); }
    public void func_70674_bp() { activePotions.clear(); }
    public CombatTracker func_110142_aN() { return combatTracker; }
    public void func_70604_c(EntityLivingBase target) {}
    public void func_130011_c(Entity entity) { this.lastAttackedEntity = entity; }
    public Entity func_110144_aD() { return lastAttackedEntity; }
    public void func_70659_e(float speed) { this.aiMoveSpeed = speed; }
    public float func_70689_ay() { return aiMoveSpeed; }
    public void func_70074_a(EntityLivingBase killed) {}
    public boolean func_190631_cK() { return true; }
    public boolean func_70662_br() { return false; }
    /**
     * Always true in this stub; Minecraft's traces a ray from eye to eye through blocks.
     */
    public boolean func_70685_l(Entity entity) { return true; }
    public ItemStack func_184586_b(EnumHand hand) { return ItemStack.field_190927_a; }
    public ItemStack func_184614_ca() { return func_184586_b(EnumHand.MAIN_HAND); }

    /** The host's swing: the held item's onEntitySwing may take it over. */
    public void func_184609_a(EnumHand hand) {
        ItemStack stack = func_184586_b(hand);
        if (!stack.func_190926_b() && stack.func_77973_b().onEntitySwing(this, stack)) return;
        this.field_82175_bq = true;
    }
}
