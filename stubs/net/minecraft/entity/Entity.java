// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Entity {
    private static int nextEntityId;

    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70142_S, field_70137_T, field_70136_U;
    public double field_70159_w, field_70181_x, field_70179_y;
    public long field_70118_ct, field_70117_cu, field_70116_cv;
    public float field_70177_z, field_70125_A;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public boolean field_70128_L, field_70145_X, field_70158_ak, field_70133_I, field_70156_m;
    protected boolean field_70178_ae;
    public int field_70173_aa, field_70172_ad, field_70176_ah, field_70164_aj, field_71088_bW, field_71093_bK;
    protected Random field_70146_Z = new Random();
    protected EntityDataManager field_70180_af;
    private final int entityId = nextEntityId++;
    private int fire;
    private boolean sneaking, invisible;

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
        this.field_70180_af = new EntityDataManager();
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        // Unlike Minecraft, this stub posts no Forge EntityConstructing event after entity init.
        this.func_70088_a();
    }

    protected void func_70088_a() {
    }

    public void func_70029_a(World worldIn) { this.field_70170_p = worldIn; }
    public int func_145782_y() { return entityId; }
    /**
     * The class's simple name here; Minecraft gives the custom name or the translated entity name.
     */
    public String func_70005_c_() { return getClass().getSimpleName(); }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        // Chunk coordinates follow every position change in this stub; in Minecraft the world sets
        // them when it files the entity in a chunk.
        updateChunkCoords();
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = this.field_70142_S = x;
        this.field_70167_r = this.field_70137_T = y;
        this.field_70166_s = this.field_70136_U = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
    }

    public void func_82149_j(Entity entity) {
        this.func_70012_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
    }

    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
        updateChunkCoords();
    }

    private void updateChunkCoords() {
        this.field_70176_ah = MathHelper.func_76128_c(field_70165_t) >> 4;
        this.field_70164_aj = MathHelper.func_76128_c(field_70161_v) >> 4;
    }

    /** The box follows the position: width wide and height tall, standing on the feet. */
    public AxisAlignedBB func_174813_aQ() {
        double half = field_70130_N / 2.0F;
        return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half, field_70165_t + half, field_70163_u + field_70131_O, field_70161_v + half);
    }

    /** The host's movement: the position moves by the motion, without the setPosition hook. */
    protected void moveByMotion() {
        this.field_70165_t += field_70159_w;
        this.field_70163_u += field_70181_x;
        this.field_70161_v += field_70179_y;
        updateChunkCoords();
    }

    public void func_70071_h_() {
        this.field_70169_q = this.field_70142_S = field_70165_t;
        this.field_70167_r = this.field_70137_T = field_70163_u;
        this.field_70166_s = this.field_70136_U = field_70161_v;
        ++this.field_70173_aa;
        // Fire only counts down here; in Minecraft a burning entity also takes fire damage every
        // 20 ticks.
        if (fire > 0) --fire;
    }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }
    /**
     * Always false in this stub; Minecraft's is true for an entity flagged invulnerable, save for
     * out-of-world and creative-player damage.
     */
    public boolean func_180431_b(DamageSource source) { return false; }
    public boolean func_70075_an() { return true; }
    public void func_70106_y() { this.field_70128_L = true; }
    public boolean func_70089_S() { return !this.field_70128_L; }
    public boolean func_70067_L() { return false; }
    public float func_70047_e() { return this.field_70131_O * 0.85F; }
    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
    public boolean func_82150_aj() { return invisible; }
    public void func_82142_c(boolean invisible) { this.invisible = invisible; }
    /**
     * Fire protection does not shorten the burn in this stub, unlike Minecraft for living
     * entities.
     */
    public void func_70015_d(int seconds) { this.fire = Math.max(this.fire, seconds * 20); }
    public boolean func_70027_ad() { return fire > 0 && !field_70178_ae; }
    public void func_70066_B() { this.fire = 0; }
    public void func_70103_a(byte id) {}
    public void onAddedToWorld() {}
    public void onRemovedFromWorld() {}

    public void func_70024_g(double x, double y, double z) {
        this.field_70159_w += x;
        this.field_70181_x += y;
        this.field_70179_y += z;
    }

    public double func_70068_e(Entity entity) {
        double dx = field_70165_t - entity.field_70165_t, dy = field_70163_u - entity.field_70163_u, dz = field_70161_v - entity.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    public float func_70032_d(Entity entity) { return (float) Math.sqrt(func_70068_e(entity)); }

    /** Yaw 0 looks along +z, pitch 90 straight down. */
    public Vec3d func_70676_i(float partialTicks) {
        // partialTicks is ignored; Minecraft interpolates from the previous rotation when it is
        // not 1.
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public EntityItem func_145779_a(Item item, int size) { return func_70099_a(new ItemStack(item, size), 0.0F); }

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b()) return null;
        EntityItem entityItem = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        field_70170_p.func_72838_d(entityItem);
        return entityItem;
    }

    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        // Separate double keys in this stub; Minecraft writes Pos, Motion and Rotation as tag
        // lists and reads the same.
        compound.func_74780_a("PosX", field_70165_t);
        compound.func_74780_a("PosY", field_70163_u);
        compound.func_74780_a("PosZ", field_70161_v);
        compound.func_74780_a("MotionX", field_70159_w);
        compound.func_74780_a("MotionY", field_70181_x);
        compound.func_74780_a("MotionZ", field_70179_y);
        compound.func_74780_a("Yaw", field_70177_z);
        compound.func_74780_a("Pitch", field_70125_A);
        compound.func_74768_a("Dimension", field_71093_bK);
        return compound;
    }

    public void func_70020_e(NBTTagCompound compound) {
        this.field_70159_w = compound.func_74769_h("MotionX");
        this.field_70181_x = compound.func_74769_h("MotionY");
        this.field_70179_y = compound.func_74769_h("MotionZ");
        if (compound.func_74764_b("Dimension")) this.field_71093_bK = compound.func_74762_e("Dimension");
        func_70012_b(compound.func_74769_h("PosX"), compound.func_74769_h("PosY"), compound.func_74769_h("PosZ"), (float) compound.func_74769_h("Yaw"), (float) compound.func_74769_h("Pitch"));
    }

    /**
     * A projectile's step: the first collidable entity other than this one and the shooter whose box
     * the path crosses, or a block hit (entity null) when a solid block is at the next position, or
     * null when the way is clear.
     */
    protected RayTraceResult findHitOnPath(Entity shooter) {
        AxisAlignedBB box = func_174813_aQ();
        AxisAlignedBB path = new AxisAlignedBB(Math.min(box.field_72340_a, box.field_72340_a + field_70159_w), Math.min(box.field_72338_b, box.field_72338_b + field_70181_x),
                Math.min(box.field_72339_c, box.field_72339_c + field_70179_y), Math.max(box.field_72336_d, box.field_72336_d + field_70159_w),
                Math.max(box.field_72337_e, box.field_72337_e + field_70181_x), Math.max(box.field_72334_f, box.field_72334_f + field_70179_y));
        for (Entity entity : field_70170_p.func_72839_b(this, path)) {
            if (entity != shooter && entity.func_70067_L()) return new RayTraceResult(entity);
        }
        BlockPos next = new BlockPos(MathHelper.func_76128_c(field_70165_t + field_70159_w), MathHelper.func_76128_c(field_70163_u + field_70181_x), MathHelper.func_76128_c(field_70161_v + field_70179_y));
        return field_70170_p.func_180495_p(next).func_177230_c().func_149688_o(null).func_76220_a() ? new RayTraceResult(null) : null;
    }

    /** Motion along the given angles with the given speed, as a shot does. */
    protected void aim(float pitch, float yaw, float velocity) {
        this.field_70125_A = pitch;
        this.field_70177_z = yaw;
        Vec3d look = func_70676_i(1.0F);
        this.field_70159_w = look.field_72450_a * velocity;
        this.field_70181_x = look.field_72448_b * velocity;
        this.field_70179_y = look.field_72449_c * velocity;
    }
}
