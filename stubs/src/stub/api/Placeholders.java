/*
 * Part of the stand-in API server (see ApiServer): makes the small placeholder media files it serves
 * under /media/ in memory — a PNG with one plain solid shape per image name, and a few bytes shaped
 * like an MP4 container for each video name (the app only downloads videos here, it never decodes them).
 */
package stub.api;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Placeholders {

    private static final int WIDTH = 320;
    private static final int HEIGHT = 180;

    private Placeholders() {
    }

    /**
     * A 320x180 PNG: light background and one filled circle, its hue taken from the name, so names that
     * differ in one character (img_avatar_1.png, img_avatar_2.png) get clearly different colours.
     */
    static byte[] png(String name) {
        int rgb = java.awt.Color.HSBtoRGB(Math.floorMod(name.hashCode(), 360) / 360f, 0.65f, 0.75f);
        int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
        byte[] raw = new byte[HEIGHT * (1 + WIDTH * 3)];
        int cx = WIDTH / 2, cy = HEIGHT / 2, radius = HEIGHT / 3;
        int i = 0;
        for (int y = 0; y < HEIGHT; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < WIDTH; x++) {
                boolean inside = (x - cx) * (x - cx) + (y - cy) * (y - cy) <= radius * radius;
                raw[i++] = (byte) (inside ? r : 0xF4);
                raw[i++] = (byte) (inside ? g : 0xF1);
                raw[i++] = (byte) (inside ? b : 0xE8);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(WIDTH);
            h.writeInt(HEIGHT);
            h.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB, deflate, no filter, no interlace
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", deflate(raw));
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ftyp + free + a tiny mdat box carrying the name: an MP4-shaped placeholder. */
    static byte[] mp4(String name) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.writeInt(24);
            d.writeBytes("ftypisom");
            d.writeInt(0x200);
            d.writeBytes("isommp41");
            d.writeInt(8);
            d.writeBytes("free");
            byte[] payload = ("placeholder video " + name).getBytes(StandardCharsets.UTF_8);
            d.writeInt(8 + payload.length);
            d.writeBytes("mdat");
            d.write(payload);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(typeBytes);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    private static byte[] deflate(byte[] raw) {
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) out.write(buffer, 0, deflater.deflate(buffer));
        deflater.end();
        return out.toByteArray();
    }
}
