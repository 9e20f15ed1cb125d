/*
 * Stand-in for the media material library of the app maker's API server, which can't be had
 * here: the audio files it holds are tones it makes when it starts (16-bit mono WAV at 8 kHz,
 * each with a PNG icon of its category's colour), and the list reply is computed from them.
 */
package apiserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class MaterialLibrary {

    // Material type 3: audio (the app's types: 3 audio, 4 video, 5 font).
    static final int AUDIO = 3;
    static final int SAMPLE_RATE = 8000;
    static final String AUTHOR = "ApiServer";

    // The categories: subType, name and icon colour.
    static final Object[][] CATEGORIES = {{1, "提示音", 0xFF1E88E5}, {2, "和弦", 0xFF43A047}};
    // The audio materials: id, subType, name, length in ms and the tone's frequencies in Hz.
    static final Object[][] TONES = {
            {1L, 1, "A4 440Hz", 300, new double[]{440}},
            {2L, 1, "C5 523Hz", 300, new double[]{523.25}},
            {3L, 2, "C 大三和弦", 600, new double[]{261.63, 329.63, 392.0}},
    };

    /** The files by path: /materials/{id}.wav and .png, and the same under /materials/backup/. */
    final Map<String, byte[]> files = new LinkedHashMap<>();

    MaterialLibrary() throws IOException {
        for (Object[] tone : TONES) {
            byte[] wav = wav((Integer) tone[3], (double[]) tone[4]);
            byte[] png = png((Integer) category((Integer) tone[1])[2]);
            for (String dir : new String[]{"/materials/", "/materials/backup/"}) {
                files.put(dir + tone[0] + ".wav", wav);
                files.put(dir + tone[0] + ".png", png);
            }
        }
    }

    /**
     * POST /api/app/mediamaterial {deviceInfo, type}: {type, subTypes, materials} of that type;
     * subTypes lists the categories that hold any. host is this server's url.
     */
    JSONObject list(String type, String host) {
        int wanted;
        try {
            wanted = Integer.parseInt(type.trim());
        } catch (RuntimeException e) {
            return ApiServer.envelope(ApiServer.BAD_PARAMS, "no material type: " + type, null);
        }
        JSONArray subTypes = new JSONArray();
        JSONArray materials = new JSONArray();
        for (Object[] tone : wanted == AUDIO ? TONES : new Object[0][]) {
            Object[] category = category((Integer) tone[1]);
            if (!subTypes.stream().anyMatch(c -> ((JSONObject) c).get("subType").equals(category[0]))) {
                JSONObject c = new JSONObject(true);
                c.put("subType", category[0]);
                c.put("name", category[1]);
                subTypes.add(c);
            }
            JSONObject m = new JSONObject(true);
            m.put("id", tone[0]);
            m.put("type", AUDIO);
            m.put("subType", tone[1]);
            m.put("name", tone[2]);
            m.put("iconUrl", host + "/materials/" + tone[0] + ".png");
            m.put("iconBackupUrl", host + "/materials/backup/" + tone[0] + ".png");
            m.put("streamUrl", host + "/materials/" + tone[0] + ".wav");
            m.put("streamBackupUrl", host + "/materials/backup/" + tone[0] + ".wav");
            m.put("author", AUTHOR);
            materials.add(m);
        }
        JSONObject data = new JSONObject(true);
        data.put("type", wanted);
        data.put("subTypes", subTypes);
        data.put("materials", materials);
        return ApiServer.envelope(ApiServer.OK, "ok", data);
    }

    static Object[] category(int subType) {
        for (Object[] category : CATEGORIES) {
            if ((Integer) category[0] == subType) {
                return category;
            }
        }
        throw new IllegalArgumentException("no category " + subType);
    }

    /** A WAV file of the tones played together for ms milliseconds. */
    static byte[] wav(int ms, double[] frequencies) {
        int samples = SAMPLE_RATE * ms / 1000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            double sum = 0;
            for (double f : frequencies) {
                sum += Math.sin(2 * Math.PI * f * i / SAMPLE_RATE);
            }
            wav.putShort((short) (8000 * sum / frequencies.length));
        }
        return wav.array();
    }

    /** A 48x48 PNG of one colour. */
    static byte[] png(int argb) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                image.setRGB(x, y, argb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
