/*
 * Carries out MemoryAccessorBase's memory operations by forwarding to sun.misc.Unsafe. The get and
 * put methods take (address, target) or (target, address, value) and pass the object first, so
 * address is an offset inside target, or an absolute address when target is null. The Address
 * variants and copyMemory read absolute native memory. checkUnsafeAvailable probes the raw-address
 * methods and checkMemoryAccess the object-offset ones, both by reflection. Either check logs and
 * returns false on any Throwable.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessorBase {
    @Override
    public final byte getByte(long address, Object target) {
        // Unsafe takes the object before the offset, the reverse of this method's parameter order.
        return unsafe.getByte(target, address);
    }

    @Override
    public final void putByte(Object target, long address, byte value) {
        unsafe.putByte(target, address, value);
    }

    @Override
    public final boolean getBoolean(long address, Object target) {
        return unsafe.getBoolean(target, address);
    }

    @Override
    public final void putBoolean(Object target, long address, boolean value) {
        unsafe.putBoolean(target, address, value);
    }

    @Override
    public final float getFloat(long address, Object target) {
        return unsafe.getFloat(target, address);
    }

    @Override
    public final void putFloat(Object target, long address, float value) {
        unsafe.putFloat(target, address, value);
    }

    @Override
    public final double getDouble(long address, Object target) {
        return unsafe.getDouble(target, address);
    }

    @Override
    public final void putDouble(Object target, long address, double value) {
        unsafe.putDouble(target, address, value);
    }

    @Override
    public final byte getByteAddress(long address) {
        // Reads from an absolute native address, with no object base.
        return unsafe.getByte(address);
    }

    @Override
    public final long getLongAddress(long address) {
        return unsafe.getLong(address);
    }

    @Override
    public final void copyMemory(long address, byte[] bytes, long offset, long length) {
        // Copies length bytes from native memory at address into bytes starting at index offset.
        // Adding BYTE_ARRAY_BASE_OFFSET turns the index into an Unsafe array offset, so offset 4
        // writes from bytes[4].
        unsafe.copyMemory(null, address, bytes, Memory.BYTE_ARRAY_BASE_OFFSET + offset, length);
    }

    @Override
    public final boolean checkUnsafeAvailable() {
        Unsafe unsafe = this.unsafe;
        // Without an Unsafe instance nothing can be probed, so the result is false.
        if (unsafe != null) {
            Class longType;
            try {
                Class clazz = unsafe.getClass();
                // First probe: objectFieldOffset, object-relative getLong, and a buffer address
                // field from Memory. Any missing piece returns false before the raw-address
                // methods are checked.
                clazz.getMethod("objectFieldOffset", Field.class);
                Class[] paramTypes = new Class[2];
                paramTypes[0] = Object.class;
                // longType is set inside the try, but every failure returns, so it is always set
                // when the second probe runs.
                longType = Long.TYPE;
                paramTypes[1] = longType;
                clazz.getMethod("getLong", paramTypes);
                if (Memory.bufferAddressField() == null) {
                    return false;
                }
            } catch (Throwable e) {
                Memory.logMissingMethod(e);
                return false;
            }
            // Second probe: absolute-address get and put for byte, int and long, plus both
            // copyMemory forms, address to address and object offset to object offset.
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
        // The base class check must pass before the object-relative methods are probed.
        if (!super.checkMemoryAccess()) {
            result = false;
            return result;
        } else {
            try {
                // Probes getX(Object,long) and putX(Object,long,x) for byte, boolean, float and
                // double, the four types this class forwards on objects.
                Class clazz = unsafe.getClass();
                Class[] paramTypes = new Class[2];
                paramTypes[0] = Object.class;
                Class longType = Long.TYPE;
                paramTypes[1] = longType;
                clazz.getMethod("getByte", paramTypes);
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
                Memory.logMissingMethod(e);
                result = false;
            }

            return result;
        }
    }

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }
}
