/*
 * Implements the MemoryAccessorBase operations over sun.misc.Unsafe and chooses a path on each
 * call from the type fixed at construction. The JVM accessor reads and writes through Unsafe,
 * using either an (object, offset) pair or a raw address. On the fallback path, byte and boolean
 * access goes through Memory's direct or indirect helpers, selected by Memory.unaligned, and float
 * and double access is rebuilt from this accessor's int and long access by bit conversion. Two
 * probe methods use reflection to check that Unsafe declares the needed methods; each one logs any
 * failure and returns false.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Every method switches on type. TYPE_JVM passes each call to sun.misc.Unsafe; for any other type,
 * case 0 falls into default, so those types behave the same.
 */
public final class UnsafeMemoryAccessor extends MemoryAccessorBase {
   /** The JVM accessor: the getters take (address, target), but Unsafe expects (target, offset). */
   public static final int TYPE_JVM = 2;

   /**
    * Set once in the constructor and read by every method below to pick its branch.
    */
   public final int type;
   public UnsafeMemoryAccessor(Unsafe sun, int type) {
      super(sun);
      this.type = type;
   }

    /**
     * Defaults to the JVM accessor.
     */
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        this(unsafe, TYPE_JVM);
    }

    @Override
    public final void copyMemory(long srcAddress, byte[] target, long targetIndex, long length) {
      // Raw-address access is unsupported but for TYPE_JVM: copyMemory, getByte(long) and
      // getLong(long) throw UnsupportedOperationException for the other types.
      switch(this.type) {
      case TYPE_JVM:
         // A null source object makes Unsafe treat srcAddress as an absolute address. The
         // destination is the array base offset plus targetIndex, so a targetIndex of 3 starts
         // writing at the fourth element. The caller must keep targetIndex + length within the
         // array.
         unsafe.copyMemory(null, srcAddress, target, Memory.BYTE_ARRAY_BASE_OFFSET + targetIndex, length);
         return;
      case 0:
      default:
         throw new UnsupportedOperationException();
      }
   }

    @Override
    public final byte getByte(long offset, Object target) {
      switch(this.type) {
      case TYPE_JVM:
         return unsafe.getByte(target, offset);
      case 0:
      default:
         // The same offset and target go to getByteDirect when Memory.unaligned is set, and to
         // getByteIndirect otherwise.
         return Memory.unaligned ? Memory.getByteDirect(offset, target) : Memory.getByteIndirect(offset, target);
      }
   }

    @Override
    public final boolean getBoolean(long offset, Object target) {
      switch(this.type) {
      case TYPE_JVM:
         return unsafe.getBoolean(target, offset);
      case 0:
      default:
         // Any non-zero byte reads as true, so a stored 2 also yields true.
         return Memory.unaligned ? Memory.getByteDirect(offset, target) != 0 : Memory.getByteIndirect(offset, target) != 0;
      }
   }

    @Override
    public final byte getByte(long address) {
      switch(this.type) {
      case TYPE_JVM:
         // An absolute-address read with no base object; the address must point to memory the
         // caller has allocated.
         return unsafe.getByte(address);
      case 0:
      default:
         throw new UnsupportedOperationException();
      }
   }

    @Override
    public final long getLong(long address) {
      switch(this.type) {
      case TYPE_JVM:
         return unsafe.getLong(address);
      case 0:
      default:
         throw new UnsupportedOperationException();
      }
   }

    @Override
    public final void putByte(Object target, long offset, byte value) {
      switch(this.type) {
      case TYPE_JVM:
         unsafe.putByte(target, offset, value);
         return;
      case 0:
      default:
         // Writes follow the same unaligned switch as getByte, so a value is read back through the
         // matching helper.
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
      case TYPE_JVM:
         // The JVM accessor returns whatever the base class reports.
         return super.supportsUnaligned();
      case 0:
      default:
         // Always false for the other types, whatever Memory.unaligned holds.
         return false;
      }
   }

    @Override
    public final double getDouble(long offset, Object target) {
      switch(this.type) {
      case TYPE_JVM:
         return unsafe.getDouble(target, offset);
      case 0:
      default:
         // The fallback reinterprets the 8 bytes from this accessor's getLong as a double, so it
         // reads memory the same way the long path does.
         return Double.longBitsToDouble(this.getLong(offset, target));
      }
   }

    @Override
    public final float getFloat(long offset, Object target) {
      switch(this.type) {
      case TYPE_JVM:
         return unsafe.getFloat(target, offset);
      case 0:
      default:
         // Reinterprets the int bits; for example, 0x3F800000 gives 1.0f.
         return Float.intBitsToFloat(this.getInt(offset, target));
      }
   }

    @Override
    public final void putFloat(Object target, long offset, float value) {
      switch(this.type) {
      case TYPE_JVM:
         unsafe.putFloat(target, offset, value);
         return;
      case 0:
      default:
         // putInt takes the value first here, while putLong below takes it last.
         this.putInt(Float.floatToIntBits(value), target, offset);
      }
   }

    @Override
    public final void putDouble(Object target, long offset, double value) {
      switch(this.type) {
      case TYPE_JVM:
         unsafe.putDouble(target, offset, value);
         return;
      case 0:
      default:
         // doubleToLongBits maps every NaN to one canonical bit pattern, so NaN payloads are not
         // kept on this path.
         this.putLong(target, offset, Double.doubleToLongBits(value));
      }
   }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
      switch(this.type) {
      case TYPE_JVM:
         unsafe.putBoolean(target, offset, value);
         return;
      case 0:
      default:
         if (Memory.unaligned) {
            // true is stored as 1 and false as 0, which matches the non-zero test in getBoolean.
            Memory.putByteDirect(target, offset, (byte)(value?1:0));
         } else {
            Memory.putByteIndirect(target, offset, (byte)(value?1:0));
         }

      }
   }

    @Override
    public final boolean checkUnsafeAvailable() {
        // Only the JVM accessor probes; the other types keep the base check.
        if (this.type != TYPE_JVM) {
            return super.checkUnsafeAvailable();
        }
        Unsafe unsafe = this.unsafe;
        // A null Unsafe makes the probe return false without any reflection.
        if (unsafe != null) {
            Class longType;
            try {
                Class clazz = unsafe.getClass();
                clazz.getMethod("objectFieldOffset", Field.class);
                Class[] paramTypes = new Class[2];
                paramTypes[0] = Object.class;
                // longType is assigned inside the first try. The second try is reached only when
                // the first one completes, so longType is always set there.
                longType = Long.TYPE;
                paramTypes[1] = longType;
                clazz.getMethod("getLong", paramTypes);
                // The first stage also needs Memory to supply a buffer address field; without it
                // the probe fails before the absolute-address methods are checked.
                if (Memory.bufferAddressField() == null) {
                    return false;
                }
            } catch (Throwable e) {
                Memory.logMissingMethod(e);
                return false;
            }
            // The second stage needs the absolute-address get and put methods and both copyMemory
            // overloads. getMethod throws NoSuchMethodException for any missing method, and the
            // catch turns that into false.
            try {
                Class clazz = this.unsafe.getClass();
                clazz.getMethod("getByte", longType);
                clazz.getMethod("putByte", longType, Byte.TYPE);
                clazz.getMethod("getInt", longType);
                clazz.getMethod("putInt", longType, Integer.TYPE);
                clazz.getMethod("getLong", longType);
                clazz.getMethod("putLong", longType, longType);
                clazz.getMethod("copyMemory", longType, longType, longType);
                clazz.getMethod("copyMemory", Object.class, longType, Object.class, longType, longType);
                return true;
            } catch (Throwable e) {
                Memory.logMissingMethod(e);
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean checkMemoryAccess() {
        boolean result;
        if (this.type != TYPE_JVM) {
            return super.checkMemoryAccess();
        }
        // The JVM accessor first requires the base check, then the object-offset get and put pairs
        // for byte, boolean, float and double.
        if (!super.checkMemoryAccess()) {
            result = false;
            return result;
        } else {
            try {
                Class clazz = unsafe.getClass();
                Class[] paramTypes = new Class[2];
                paramTypes[0] = Object.class;
                Class longType = Long.TYPE;
                paramTypes[1] = longType;
                clazz.getMethod("getByte", paramTypes);
                // getMethod matches parameter types by position, so each put lookup passes exactly
                // (Object, long, value type).
                paramTypes = new Class[3];
                paramTypes[0] = Object.class;
                paramTypes[1] = longType;
                Class valueType = Byte.TYPE;
                paramTypes[2] = valueType;
                clazz.getMethod("putByte", paramTypes);
                paramTypes = new Class[2];
                paramTypes[0] = Object.class;
                paramTypes[1] = longType;
                clazz.getMethod("getBoolean", paramTypes);
                paramTypes = new Class[3];
                paramTypes[0] = Object.class;
                paramTypes[1] = longType;
                valueType = Boolean.TYPE;
                paramTypes[2] = valueType;
                clazz.getMethod("putBoolean", paramTypes);
                paramTypes = new Class[2];
                paramTypes[0] = Object.class;
                paramTypes[1] = longType;
                clazz.getMethod("getFloat", paramTypes);
                paramTypes = new Class[3];
                paramTypes[0] = Object.class;
                paramTypes[1] = longType;
                valueType = Float.TYPE;
                paramTypes[2] = valueType;
                clazz.getMethod("putFloat", paramTypes);
                paramTypes = new Class[2];
                paramTypes[0] = Object.class;
                paramTypes[1] = longType;
                clazz.getMethod("getDouble", paramTypes);
                paramTypes = new Class[3];
                paramTypes[0] = Object.class;
                paramTypes[1] = longType;
                valueType = Double.TYPE;
                paramTypes[2] = valueType;
                clazz.getMethod("putDouble", paramTypes);
                result = true;
            } catch (Throwable e) {
                // One missing method makes the whole check false.
                Memory.logMissingMethod(e);
                result = false;
            }

            return result;
        }
    }
}
