/*
 * Reads a whole asset file as UTF-8 text.
 */
package com.mk.game.union.sdk.common.utils_base.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * description: 文件工具
 */
public class FileUtil {

    /**
     * @return assets 文件的文本，读取失败为 null
     */
    public static String readAssetsFile(Context context, String fileName) {
        // try-with-resources closes the stream whether the read succeeds or fails.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            // Copies in chunks of up to 1024 bytes; a 2500-byte file might be read as 1024, 1024
            // and 452 before read returns -1.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A missing file ends up here and yields null, which ProjectManager treats as blank.
            MKULogUtil.e("readAssetsFile " + fileName + " exception: " + e.getMessage());
            return null;
        }
    }
}
