package unnamed;

import sun.misc.Unsafe;

/**
 * Every method switches on type, but case 0 falls into default, so each method behaves the same
 * whatever type holds.
 */
public final class UnsafeMemoryAccessor extends MemoryAccessorBase {
   public final int type;
   public UnsafeMemoryAccessor(Unsafe sun, int type) {
      super(sun);
      this.type = type;
   }

    @Override
    public final void copyMemory(long srcAddress, byte[] target, long targetIndex, long length) {
      // Raw-address access is unsupported: copyMemory, getByte(long) and getLong(long) always
      // throw UnsupportedOperationException.
      switch(this.type) {
      case 0:
      default:
         throw new UnsupportedOperationException();
      }
   }

    @Override
    public final byte getByte(long offset, Object target) {
      switch(this.type) {
      case 0:
      default:
         // Memory.unaligned picks the direct or indirect accessor.
         return Memory.unaligned ? Memory.getByteDirect(offset, target) : Memory.getByteIndirect(offset, target);
      }
   }

    @Override
    public final boolean getBoolean(long offset, Object target) {
      switch(this.type) {
      case 0:
      default:
         // Any nonzero byte reads as true, which matches the 1 or 0 that putBoolean writes.
         return Memory.unaligned ? Memory.getByteDirect(offset, target) != 0 : Memory.getByteIndirect(offset, target) != 0;
      }
   }

    @Override
    public final byte getByte(long address) {
      switch(this.type) {
      case 0:
      default:
         throw new UnsupportedOperationException();
      }
   }

    @Override
    public final long getLong(long address) {
      switch(this.type) {
      case 0:
      default:
         throw new UnsupportedOperationException();
      }
   }

    @Override
    public final void putByte(Object target, long offset, byte value) {
      switch(this.type) {
      case 0:
      default:
         if (Memory.unaligned) {
            Memory.putByteDirect(target, offset, value);
         } else {
            Memory.putByteIndirect(target, offset, value);
         }

      }
   }

    @Override
    public final boolean supportsUnaligned() {
      switch(this.type) {
      case 0:
      default:
         // Always false, whatever type or Memory.unaligned holds.
         return false;
      }
   }

    @Override
    public final double getDouble(long offset, Object target) {
      switch(this.type) {
      case 0:
      default:
         // Doubles and floats go through the long and int accessors as raw bit patterns, so
         // getDouble reverses putDouble.
         return Double.longBitsToDouble(this.getLong(offset, target));
      }
   }

    @Override
    public final float getFloat(long offset, Object target) {
      switch(this.type) {
      case 0:
      default:
         return Float.intBitsToFloat(this.getInt(offset, target));
      }
   }

    @Override
    public final void putFloat(Object target, long offset, float value) {
      switch(this.type) {
      case 0:
      default:
         this.putInt(Float.floatToIntBits(value), target, offset);
      }
   }

    @Override
    public final void putDouble(Object target, long offset, double value) {
      switch(this.type) {
      case 0:
      default:
         this.putLong(target, offset, Double.doubleToLongBits(value));
      }
   }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
      switch(this.type) {
      case 0:
      default:
         if (Memory.unaligned) {
            // true is stored as 1 and false as 0.
            Memory.putByteDirect(target, offset, (byte)(value?1:0));
         } else {
            Memory.putByteIndirect(target, offset, (byte)(value?1:0));
         }

      }
   }
}
