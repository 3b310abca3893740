package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Part of the backend stand-in: the room face set (dice and the like) that the client init hands
 * the app, as the operators keep it: Store setting "faceSet" ({version, faces: [FaceInfoSeed's
 * fields]}). Its pictures are the stand-in's own plain placeholders: for each face, one solid
 * square per animation frame and per result, a shade of its index, as face/ID_INDEX.png in a
 * zip that the bucket serves; the set names the zip's URL and MD5 (FaceListInfoSeed).
 */
final class FacePack {

    private FacePack() {
    }

    /** The client init's answer: init, with the face set as faceJson when the operators keep one. */
    static Object initAnswer(BackendServer backend, Map<?, ?> init) {
        Map<?, ?> set = (Map<?, ?>) backend.store.settings.get("faceSet");
        if (set == null) {
            return init;
        }
        byte[] zip;
        try {
            zip = zip((List<?>) set.get("faces"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Map<String, Object> list = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : set.entrySet()) {
            list.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        list.put("zipUrl", backend.putFile("faces/face-" + GamesEndpoints.number(set.get("version")) + ".zip", zip, "application/zip"));
        list.put("zipMd5", md5(zip));
        Map<Object, Object> answer = new LinkedHashMap<>(init);
        answer.put("faceJson", backend.gson.toJson(list));
        return answer;
    }

    private static byte[] zip(List<?> faces) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Set<String> names = new HashSet<>();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Object item : faces) {
                Map<?, ?> face = (Map<?, ?>) item;
                long id = GamesEndpoints.number(face.get("id"));
                long[][] ranges = {{GamesEndpoints.number(face.get("animationIndexStart")), GamesEndpoints.number(face.get("animationIndexEnd"))},
                        {GamesEndpoints.number(face.get("resultIndexStart")), GamesEndpoints.number(face.get("resultIndexEnd"))}};
                for (long[] range : ranges) {
                    for (long index = range[0]; index <= range[1]; index++) {
                        ZipEntry entry = new ZipEntry("face/" + id + "_" + index + ".png");
                        // A picture that serves as frame and result is put once.
                        if (names.add(entry.getName())) {
                            entry.setTime(0L);
                            zip.putNextEntry(entry);
                            zip.write(square((int) index));
                            zip.closeEntry();
                        }
                    }
                }
            }
        }
        return bytes.toByteArray();
    }

    /** A 48-pixel PNG: a solid square on a clear ground, its grey a step darker for each index. */
    private static byte[] square(int index) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        int grey = 230 - (index * 23) % 200;
        for (int y = 8; y < 40; y++) {
            for (int x = 8; x < 40; x++) {
                image.setRGB(x, y, 0xFF000000 | grey << 16 | grey << 8 | grey);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
