// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import com.google.common.base.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class World {
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    public final List<Entity> field_73007_j = new ArrayList<Entity>();
    public final Random field_73012_v = new Random();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    private EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    private float rainingStrength, thunderingStrength;
    private long worldTime;

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    /** Spawns the entity unless it is already in the world or an EntityJoinWorldEvent handler refuses it. */
    public boolean func_72838_d(Entity entity) {
        if (field_72996_f.contains(entity) || MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        field_72996_f.add(entity);
        entity.onAddedToWorld();
        return true;
    }

    public boolean func_72942_c(Entity entity) { return field_73007_j.add(entity); }

    /** The tick: WorldTickEvent, every live entity's update, then the dead leave the lists. */
    public void func_72835_b() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, this));
        for (Entity entity : new ArrayList<Entity>(field_72996_f)) {
            if (!entity.field_70128_L) entity.func_70071_h_();
        }
        for (Entity entity : new ArrayList<Entity>(field_72996_f)) {
            if (entity.field_70128_L) {
                field_72996_f.remove(entity);
                field_73010_i.remove(entity);
                func_72847_b(entity);
            }
        }
    }

    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
        List<Entity> list = new ArrayList<Entity>();
        for (Entity entity : field_72996_f) {
            if (entity != except && entity.func_174813_aQ().func_72326_a(box)) list.add(entity);
        }
        return list;
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> list = new ArrayList<T>();
        for (Entity entity : func_72839_b(null, box)) {
            if (clazz.isInstance(entity) && (filter == null || filter.apply(clazz.cast(entity)))) list.add(clazz.cast(entity));
        }
        return list;
    }

    @Nullable
    public Entity func_73045_a(int id) {
        for (Entity entity : field_72996_f) {
            if (entity.func_145782_y() == id) return entity;
        }
        return null;
    }

    public void func_72847_b(Entity entity) { entity.onRemovedFromWorld(); }

    public void func_175681_c(Collection<Entity> entities) {
        field_72996_f.removeAll(entities);
        field_73010_i.removeAll(entities);
    }

    public void func_72900_e(Entity entity) {
        // Drops the entity from the entity list at once without calling onRemovedFromWorld; the
        // game only marks it dead and leaves it in that list until the next entity update.
        entity.func_70106_y();
        field_72996_f.remove(entity);
        field_73010_i.remove(entity);
    }

    public void func_72973_f(Entity entity) { func_72900_e(entity); }
    /**
     * A fresh Chunk each call, with no blocks of its own; the game returns the loaded chunk at
     * those coordinates.
     */
    public Chunk func_72964_e(int chunkX, int chunkZ) { return new Chunk(this); }
    public void func_72960_a(Entity entity, byte state) {}
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public void func_175656_a(BlockPos pos, IBlockState state) { blocks.put(pos, state); }
    public boolean func_175698_g(BlockPos pos) { return blocks.remove(pos) != null; }
    /**
     * dropBlock is ignored, so nothing ever drops, unlike the game.
     */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) { return func_175698_g(pos); }
    /**
     * Always null: no block has a tile entity in this stub.
     */
    public TileEntity func_175625_s(BlockPos pos) { return null; }

    /** The unit boxes of the solid blocks that the box touches. */
    public List<AxisAlignedBB> func_184144_a(@Nullable Entity entity, AxisAlignedBB box) {
        List<AxisAlignedBB> list = new ArrayList<AxisAlignedBB>();
        for (Map.Entry<BlockPos, IBlockState> block : blocks.entrySet()) {
            BlockPos pos = block.getKey();
            AxisAlignedBB blockBox = new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
            // Each solid-material block counts as a full cube; the game asks each block for its
            // own collision boxes.
            if (block.getValue().func_177230_c().func_149688_o(block.getValue()).func_76220_a() && blockBox.func_72326_a(box)) list.add(blockBox);
        }
        return list;
    }

    public EnumDifficulty func_175659_aa() { return difficulty; }
    public void func_72894_k(float strength) { this.rainingStrength = strength; }
    /**
     * partialTicks is ignored; the game blends the previous and current strength by it.
     */
    public float func_72867_j(float partialTicks) { return rainingStrength; }
    public void func_147442_i(float strength) { this.thunderingStrength = strength; }
    public float func_72819_i(float partialTicks) { return thunderingStrength; }
    public void func_72877_b(long time) { this.worldTime = time; }
    public long func_72820_D() { return worldTime; }
    public Explosion func_72885_a(@Nullable Entity entity, double x, double y, double z, float strength, boolean causesFire, boolean damagesTerrain) { return new Explosion(); }
    public void func_175669_a(int id, BlockPos pos, int data) {}
    public void func_180498_a(@Nullable EntityPlayer player, int type, BlockPos pos, int data) {}
    public void func_175688_a(EnumParticleTypes particleType, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {}
}
