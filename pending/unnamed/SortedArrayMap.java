/*
 * Keeps entries ordered by Comparable key. Up to maxSize of them sit in a key-ordered list
 * searched by binary search, and the rest go to an overflow map that becomes a TreeMap before its
 * first write. Inserting into a full list pushes the list's last entry into the overflow, and
 * removing from the list pulls the smallest overflow entry back, so the list keeps the smallest
 * keys. Mutating methods first call checkMutable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 按键有序的Map：最多maxSize个条目按顺序保存在数组中，其余条目放入有序的溢出Map。
 */
public final class SortedArrayMap extends AbstractMap
{
    public static final int ZERO_INDEX = 0;

    public final int maxSize;

    public boolean isImmutable;

    public List entryList;

    public Map overflowMap;

    public volatile EntrySetView entrySetCache;

    public final Iterable entries()
    {
        if(overflowMap.isEmpty())
        {
            return CommonUtils3.EMPTY_HOLDER;
        }

        return overflowMap.entrySet();
    }

    /**
     * Returns the key's index in entryList, or -(insertion point + 1) when the key is absent. For
     * keys [10, 20, 30] and key 25, the loop ends with low 2 and returns -3.
     */
    public final int binarySearch(Comparable key)
    {
        int low = 0;
        int high = (entryList.size() - 1);
        if(high >= 0)
        {
            //判断是否比最后一个元素还大，如果是就节省了循环的时间
            int comparison = key.compareTo(((ArrayEntry)this.entryList.get(high)).key);
            if(comparison > 0)
            {
                // A key above the last one returns -(size + 1), the same value the loop would give
                // with low equal to size; for three entries that is -4.
                return -(high + 1) - 1;
            }
            if(comparison == 0)
            {
                return high;
            }
        }
        while(low <= high)
        {
            int mid = ((low + high) / 2);
            ArrayEntry entry = ((ArrayEntry)this.entryList.get(mid));
            //这里直接用了CompareTo, 没有再用Comparator
            int comparison = key.compareTo(entry.key);
            if(comparison < 0)
            {
                high = (mid - 1);
            }
            else
            {
                if(comparison <= 0)
                {
                    return mid;
                }
                low = (mid + 1);
            }
        }

        return -(low + 1);
    }

    public final Object removeAt(int index)
    {
        this.checkMutable();
        Object removedValue = ((ArrayEntry)this.entryList.remove(index)).value;
        // Refills the freed slot with the smallest overflow entry. Appending at the end keeps the
        // order, because overflow keys sort after list keys.
        if(!overflowMap.isEmpty())
        {
            Iterator iterator = this.ensureSortedOverflow().entrySet().iterator();
            Entry<Comparable, Object> e = (Entry)iterator.next();
            this.entryList.add(new ArrayEntry(this, e.getKey(), e.getValue()));
            iterator.remove();
        }
        return removedValue;
    }


    public final SortedMap ensureSortedOverflow()
    {
        this.checkMutable();
        // The map is replaced only while it is empty, so no entries are lost; a non-empty overflow
        // was already made a TreeMap by an earlier call here.
        if(overflowMap.isEmpty())
        {
            if(!(overflowMap instanceof TreeMap))
            {
                overflowMap = new TreeMap();
            }
        }
        return (SortedMap)overflowMap;
    }

    public final Object putEntry(Comparable key, Object value)
    {
        this.checkMutable();
        // 二分查找
        int searchIndex = binarySearch(key);
        int insertIndex;
        if(searchIndex >= 0)
        {
            // 替换值返回旧值
            return ((ArrayEntry)this.entryList.get(searchIndex)).setValue(value);
        }
        else
        {
            // 如果数据量在maxSize之内的话
            // 代表着存储在entryList中
            this.checkMutable();
            // The first insertion replaces the shared empty list from the constructor with an
            // ArrayList sized to maxSize.
            if(this.entryList.isEmpty() && !(this.entryList instanceof ArrayList))
            {
                this.entryList = new ArrayList(maxSize);
            }

            insertIndex = -(searchIndex + 1);
            // With maxSize 2 and list keys [10, 20], key 30 gets insert index 2 and goes to the
            // overflow, returning that map's previous value for the key.
            if(insertIndex >= maxSize)
            {
                //插入位置超出数组容量时，直接放入溢出Map
                return this.ensureSortedOverflow().put(key, value);
            }

            //空间不够了要挤走一个值
            if(this.entryList.size() == maxSize)
            {
                // Putting 15 into a full list [10, 20] with maxSize 2 drops 20 into the overflow
                // and leaves [10, 15], so the list never grows past maxSize.
                ArrayEntry entry = (ArrayEntry)this.entryList.remove(maxSize - 1);
                //被挤走的值就扔到TreeMap里
                this.ensureSortedOverflow().put(entry.key, entry.value);
            }

            this.entryList.add(insertIndex, new ArrayEntry(this, key, value));
            return null;
        }
    }

    public final void checkMutable()
    {
        //不可修改时交给ErrorLogger处理
        if(isImmutable)
        {
            ErrorLogger.throwUnsupported();
        }
    }

    public SortedArrayMap(int size)
    {
        this.maxSize = size;
        this.entryList = Collections.EMPTY_LIST;
        this.overflowMap = Collections.EMPTY_MAP;
    }

    @Override
    public void clear()
    {
        checkMutable();
        if(!this.entryList.isEmpty())
        {
            this.entryList.clear();
        }
        if(!this.overflowMap.isEmpty())
        {
            this.overflowMap.clear();
        }
    }

    @Override
    public boolean containsKey(Object object)
    {
        // A key that is not Comparable fails this cast with ClassCastException before any lookup.
        Comparable key = (Comparable)object;
        return binarySearch(key) >= 0 || overflowMap.containsKey(key);
    }

    @Override
    public Set entrySet()
    {
        if(entrySetCache == null)
        {
            entrySetCache = new EntrySetView(this, 0);
        }
        return entrySetCache;
    }

    @Override
    public Object get(Object object)
    {
        Comparable key = (Comparable)object;
        //二分查找
        int arrayIndex = binarySearch(key);
        if(arrayIndex >= ZERO_INDEX)
        {
            return ((ArrayEntry)this.entryList.get(arrayIndex)).value;
        }
        return overflowMap.get(key);
    }

    @Override
    public Object put(Object key, Object value)
    {
        // Keys given through the Map interface must be ArrayMapKey instances; any other key type
        // fails the cast.
        return this.putEntry((ArrayMapKey)key, value);
    }

    @Override
    public Object remove(Object object)
    {
        this.checkMutable();
        Comparable key = (Comparable)object;
        int index = this.binarySearch(key);
        if(index >= 0)
        {
            return this.removeAt(index);
        }
        return overflowMap.isEmpty() ? null : overflowMap.remove(key);
    }

    @Override
    public int size()
    {
        return this.entryList.size() + overflowMap.size();
    }

}
