/*
 * Adds shared entity behaviour on top of EntityRiding: state flags, tag-list builders for saving,
 * item dropping, a suffocation test and the tick used while riding. Subclasses supply readExtra
 * and writeExtra for their own saved fields. Drops flow from dropItem through dropItemWithOffset
 * to dropItemStack, which spawns the item entity. updateRiding expects ridingEntity to be non-null
 * on entry. It zeroes velocity, runs onUpdate, then carries the rider with its mount and eases yaw
 * and pitch toward the mount's turning, at most 10 degrees per call.
 */
package app.GameClient.world.entity;

import app.BoundingBox;
import app.CompoundTag;
import app.DoubleTag;
import app.FloatTag;
import app.PlayerBase;
import app.ListTag;
import app.MathHelper;
import app.ItemEntity;
import app.World;
import app.app.app.app.ItemStack;

public abstract class EntityInWorld extends game.game.game.game.EntityRiding {

    public EntityInWorld(World world) {
        super(world);
    }


    public boolean alive;
    /**
     * isAlive reads this flag, so an entity counts as alive until it is set.
     */
    public boolean removed;
    public boolean inWall;







    public boolean pushable;
    
    /**
     * Reads the subclass's own fields from a saved tag.
     */
    protected abstract void readExtra(CompoundTag tag);
    /**
     * Writes the subclass's own fields into a tag.
     */
    protected abstract void writeExtra(CompoundTag tag);

    /**
     * Wraps each value in a DoubleTag in the given order. Three values give a three-element list,
     * and no values give an empty one.
     */
    protected ListTag newDoubleList(double... values) {
        var group = new ListTag();
        for (var v : values) group.add(new DoubleTag(v));
        return group;
    }

    /**
     * Same as newDoubleList, but with FloatTag elements.
     */
    protected ListTag newFloatList(float... values) {
        var group = new ListTag();
        for (var v : values) group.add(new FloatTag(v));
        return group;
    }


    
    public float getHalfHeight() {
        // This is half the height, so 1.8 gives 0.9.
        return height / 2.0F;
    }
    
    /**
     * Drops i items of id value with no vertical offset.
     */
    public ItemEntity dropItem(int value, int i) {
        return dropItemWithOffset(value, i, 0.0F);
    }
    
    public ItemEntity dropItemWithOffset(int value, int i, float f) {
        // The third ItemStack argument is always 0 here.
        return dropItemStack(new ItemStack(value, i, 0), f);
    }

    public ItemEntity dropItemStack(ItemStack stack, float offsetY) {
        // The drop spawns at this entity's position, raised by f.
        ItemEntity item = new ItemEntity(world, posX, posY + offsetY, posZ, stack);
        // A new drop starts with pickupDelay 10.
        item.pickupDelay = 10;
        // Adding the entity to the world is what spawns it; the same object is returned so callers
        // can change it further.
        this.world.addEntity(item);
        return item;
    }

    public boolean isAlive() {
        // Only removed is checked here, and the alive field is not read.
        return !this.removed;
    }

    public boolean isInsideWall() {
        // 依次检查包围盒附近的 8 个角点
        for(int i = 0; i < 8; ++i) {
            // Bits 0, 1 and 2 of i pick the sign of the x, y and z offsets, so the loop visits all
            // 8 corners. The x and z offsets are ±0.45 of width (width 0.6 gives ±0.27), while y
            // spans only ±0.05.
            float f = ((i >> 0) % 2 - 0.5F) * this.width * 0.9F;
            float f1 = ((i >> 1) % 2 - 0.5F) * 0.1F;
            float f2 = ((i >> 2) % 2 - 0.5F) * this.width * 0.9F;
            int i1 = MathHelper.floor(posX + f);
            // Corners are tested around eye height rather than the feet, so only blocks at head
            // level count.
            int j1 = MathHelper.floor(posY + this.getEyeHeight() + f1);
            int k1 = MathHelper.floor(posZ + f2);
            // The first solid corner ends the search with true; false needs all eight corners
            // clear.
            if (this.world.isSolid(i1, j1, k1)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Always false here; subclasses may override it.
     */
    public boolean bounceCount(PlayerBase player) {
        return false;
    }

    /**
     * Always null here; subclasses may override it.
     */
    public BoundingBox rainHeight(EntityInWorld entity) {
        return null;
    }

    // ====================== 交通工具（骑乘）系统 ======================
/**
 * 骑乘实体更新逻辑（交通工具/骑乘系统）
 * 实体骑乘时更新骑乘状态
 */
public void updateRiding()
{
    // ✅ 1. 坐骑已被移除 → 直接下马
    if (ridingEntity.removed)
    {
        // A removed mount ends the ride. On this path, velocity and rotation are left unchanged.
        this.ridingEntity = null;
    }
    else
    {
        // ✅ 2. 清零移动速度
        this.velocityX = 0.0;
        this.velocityY = 0.0;
        this.velocityZ = 0.0;

        // ridingEntity is checked again after this call rather than assumed to be non-null.
        onUpdate();

        // ✅ 3. 若有骑乘实体 → 更新位置 + 朝向 + 旋转
        if (this.ridingEntity != null)
        {
            // 让当前骑乘者跟随坐骑位置
            this.ridingEntity.updateRiderPosition();

            // ================= 旋转计算 =================

            // 横向旋转速（yaw）
            this.yawVelocity += (double)(this.ridingEntity.yaw - this.ridingEntity.prevYaw);

            // 纵向旋转速（pitch）
            this.pitchVelocity += (double)(this.ridingEntity.pitch - this.ridingEntity.prevPitch);

            // 将yaw角度限制在[-180, 180)
            while (this.yawVelocity >= 180.0)
            {
                // Wrapping into [-180, 180) makes a turn across the ±180 seam go the short way, so
                // 350 becomes -10.
                this.yawVelocity -= 360.0;
            }

            // Example: -190 becomes 170.
            while (this.yawVelocity < -180.0)
            {
                this.yawVelocity += 360.0;
            }

            // ================= pitch 限制 =================

            while (this.pitchVelocity >= 180.0)
            {
                // Pitch is wrapped the same way, so 200 becomes -160.
                this.pitchVelocity -= 360.0;
            }

            while (this.pitchVelocity < -180.0)
            {
                this.pitchVelocity += 360.0;
            }

            // 平滑衰减
            double yawStep = this.yawVelocity * 0.5;
            // Half of the outstanding turn is applied per call, capped at 10 degrees. For example,
            // 30 pending gives 15, which is capped to 10, leaving 20; 8 pending gives 4, leaving
            // 4.
            double pitchStep = this.pitchVelocity * 0.5;
            float maxRotation = 10.0F;

            // yaw限幅
            if (yawStep > maxRotation)
            {
                yawStep = maxRotation;
            }

            if (yawStep < (double)(-maxRotation))
            {
                yawStep = (double)(-maxRotation);
            }

            // pitch限幅
            if (pitchStep > maxRotation)
            {
                pitchStep = maxRotation;
            }

            if (pitchStep < (double)(-maxRotation))
            {
                pitchStep = (double)(-maxRotation);
            }

            // 更新剩余旋转量
            this.yawVelocity -= yawStep;
            // The unapplied remainder stays in the velocity fields and carries into the next call.
            this.pitchVelocity -= pitchStep;

            // ================= 最终旋转应用 =================
            this.yaw = (float)(this.yaw + yawStep);
            this.pitch = (float)(this.pitch + pitchStep);
        }
    }
}


}
