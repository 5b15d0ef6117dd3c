/*
 * Loads the toilet mesh once from toilet_model.bin into static arrays that the renderer reads
 * every frame. The file holds a big-endian int vertex count, then count*3 position floats, count*2
 * UV floats and count*3 normal floats. After loading, the model's Y range is split into three
 * equal bands whose cuts select armor colors. init must run before the arrays are read.
 */
package zalnefen.skibidislicers.client;

import java.io.DataInputStream;
import java.io.InputStream;

import zalnefen.skibidislicers.SkibidiSlicers;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;

public class ToiletModelData {
    public static float[] POS;
    public static float[] UV;
    public static float[] NORMAL;
    public static float minY = Float.MAX_VALUE;
    public static float maxY = -Float.MAX_VALUE;
    public static float yThird1;
    public static float yThird2;

    private static boolean initialized = false;

    public static void init() {
        if (initialized) return;
        try {
            Identifier modelId = Identifier.fromNamespaceAndPath(SkibidiSlicers.MOD_ID, "toilet_model.bin");
            InputStream is = Minecraft.getInstance().getResourceManager().getResource(modelId).orElseThrow().open();
            DataInputStream dis = new DataInputStream(is);
            int count = dis.readInt();
            POS = readFloats(dis, count * 3);
            UV = readFloats(dis, count * 2);
            NORMAL = readFloats(dis, count * 3);
            dis.close();
            is.close();

            // Y 좌표 범위 계산 및 3등분
            float minYVal = Float.MAX_VALUE;
            float maxYVal = -Float.MAX_VALUE;
            // Starts at index 1 and steps by 3 to visit only the y component of each position.
            for (int i = 1; i < POS.length; i += 3) {
                float y = POS[i];
                if (y < minYVal) minYVal = y;
                if (y > maxYVal) maxYVal = y;
            }
            minY = minYVal;
            maxY = maxYVal;
            float height = maxY - minY;
            yThird1 = minY + height * (1.0f / 3.0f);
            yThird2 = minY + height * (2.0f / 3.0f);

            initialized = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static float[] readFloats(DataInputStream dis, int count) throws Exception {
        float[] arr = new float[count];
        for (int i = 0; i < count; i++) arr[i] = dis.readFloat();
        return arr;
    }
}
