/*
 * Collects shards per bucket id and returns the bucket's payloads once every slot is filled,
 * rebuilding a single missing slot as the XOR of the others. A bucket's buffer is created on its
 * first frame and removed once it yields output, so a later frame with the same id starts over.
 * Incomplete buckets return an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 分片聚合器，支持 XOR 单丢包恢复。
 */
public final class ShardDecoder {

    public final HashMap<Integer, SlotBuffer> buckets;

    /**
     * Every argument value creates the same empty map.
     */
    public ShardDecoder(int i) {
        switch (i) {
            case 1:
                buckets = new HashMap<>();
                return;
            default:
                buckets = new HashMap<>();
                return;
        }
    }

    /* ------------------------------------------------------------- *
     * 入口解码
     * ------------------------------------------------------------- */
    public ArrayList<byte[]> decode(FrameData frame) {
        final int total = frame.offset;
        final boolean hasCache = frame.keyFrame;
        final int bucketId = frame.index;
        final int slotIndex = frame.size;

        if (total <= 0) return new ArrayList<>();

        // For example, total 4 with no cache flag gives 3 for slotIndex 1 and 4 for slotIndex 3;
        // with the flag, the value is slotIndex itself.
        int outLen = hasCache ? slotIndex :
                (total > 1 && slotIndex + 1 < total ? total - 1 : total);

        SlotBuffer buf = buckets.get(bucketId);
        if (buf == null) {
            buf = new SlotBuffer(outLen, total);
            buckets.put(bucketId, buf);
        }

        ArrayList<byte[]> slots = buf.slots;

        if (hasCache && slotIndex < buf.head) buf.head = slotIndex;
        // A slotIndex beyond the slot list is dropped, although the scan below still runs.
        if (slotIndex < slots.size()) slots.set(slotIndex, frame.payload);

        if (buf.ready) return new ArrayList<>();

        int outSize = Math.min(buf.head, slots.size());
        int presentCount = 0;
        int singleEmpty = -1;

        // 扫描状态
        for (int i = 0, size = slots.size(); i < size; i++) {
            if (slots.get(i) != null) {
                presentCount++;
            } else {
                if (singleEmpty == -1) singleEmpty = i;
            }
        }

        // 一个分片都没有时无法恢复
        if (presentCount == 0) return new ArrayList<>();

        // 如果完整了
        boolean full = presentCount == slots.size();

        // 允许一个丢包恢复
        if (!full && presentCount + 1 == slots.size() && singleEmpty != -1) {
            int singleXorLen = 0;
            for (var bs : slots) if (bs != null) singleXorLen = Math.max(singleXorLen, bs.length);

            // Shorter shards act as if zero-padded: shards 0x0102 and 0x03 rebuild the missing
            // slot as 0x0202.
            byte[] singleXor = new byte[singleXorLen];
            for (int i = 0; i < slots.size(); i++) {
                if (i == singleEmpty) continue;
                byte[] bs = slots.get(i);
                if (bs == null) continue;
                int limit = Math.min(singleXorLen, bs.length);
                for (int k = 0; k < limit; k++) singleXor[k] ^= bs[k];
            }
            // The rebuilt shard stays in the buffer, so later calls see it as present.
            slots.set(singleEmpty, singleXor);
            full = true;
        }

        if (!full) return new ArrayList<>();

        // 最终 payload 组装
        ArrayList<byte[]> payloads = new ArrayList<>(outSize);
        for (int i = 0; i < outSize; i++) {
            byte[] bs = slots.get(i);
            if (bs == null) {
                payloads = null;
                break;
            }

            byte[] payload = null;
            if (bs.length >= 2) {
                // Each slot starts with a big-endian length: bytes 0x00 0x05 announce a five-byte
                // payload after the prefix. A slot too short for its length fails the whole bucket
                // and keeps its buffer.
                int len = ((bs[0] & 0xFF) << 8) | (bs[1] & 0xFF);
                if (bs.length >= len + 2) {
                    payload = new byte[len];
                    System.arraycopy(bs, 2, payload, 0, len);
                }
            }
            if (payload == null) {
                payloads = null;
                break;
            }
            payloads.add(payload);
        }

        if (payloads != null) {
            buf.ready = true;
            buckets.remove(bucketId);
            return payloads;
        }
        return new ArrayList<>();
    }
}
