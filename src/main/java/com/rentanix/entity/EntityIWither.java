/*
 * Keeps four integers in the entity's synced data: one invulnerability time and one target entity
 * id per head. The keys are created once for the class, given their defaults when func_70088_a
 * runs, and only after that read or written through the getters and setters below.
 */
package com.rentanix.entity;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

/**
 * Base of the withers: the synced invulnerability time and the entity ids watched by the three
 * heads, all starting at 0.
 */
public class EntityIWither extends EntityMob {
    private static final DataParameter<Integer> INVULNERABILITY_TIME = EntityDataManager.func_187226_a(EntityIWither.class, DataSerializers.field_187192_b);
    /**
     * The array holds exactly three keys, so valid head indexes run from 0 to 2.
     */
    private static final DataParameter<Integer>[] HEAD_TARGETS = new DataParameter[]{
            EntityDataManager.func_187226_a(EntityIWither.class, DataSerializers.field_187192_b),
            EntityDataManager.func_187226_a(EntityIWither.class, DataSerializers.field_187192_b),
            EntityDataManager.func_187226_a(EntityIWither.class, DataSerializers.field_187192_b)};

    public EntityIWither(World worldIn) {
        super(worldIn);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Every key must be given a default here before its getter or setter runs.
        this.field_70180_af.func_187214_a(INVULNERABILITY_TIME, Integer.valueOf(0));
        for (DataParameter<Integer> head : HEAD_TARGETS) {
            this.field_70180_af.func_187214_a(head, Integer.valueOf(0));
        }
    }

    public int getInvulTime() {
        return this.field_70180_af.func_187225_a(INVULNERABILITY_TIME).intValue();
    }

    public void setInvulTime(int time) {
        this.field_70180_af.func_187227_b(INVULNERABILITY_TIME, Integer.valueOf(time));
    }

    /**
     * A head index outside 0 to 2 throws ArrayIndexOutOfBoundsException, because no range check is
     * made here or in updateWatchedTargetId.
     */
    public int getWatchedTargetId(int head) {
        return this.field_70180_af.func_187225_a(HEAD_TARGETS[head]).intValue();
    }

    public void updateWatchedTargetId(int head, int newId) {
        this.field_70180_af.func_187227_b(HEAD_TARGETS[head], Integer.valueOf(newId));
    }
}
