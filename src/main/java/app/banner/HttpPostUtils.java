/*
 * Sends params as a UTF-8 POST body and returns the response text as one string. Line breaks are
 * lost because readLine drops them and the lines are joined directly. On any exception it logs and
 * prints, then returns whatever was read, which is empty if the failure came before reading.
 */
package app.banner;

import app.base.util.log.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 网络请求工具
 */

public class HttpPostUtils {
    public static String post(String urlString, String params) {
        String result = "";
        OutputStream os = null;
        BufferedReader br = null;
        try {
            URL url = new URL(urlString);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Both connecting and reading time out after 60 seconds.
            conn.setConnectTimeout(60000);
            conn.setReadTimeout(60000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            // 参数写出去
            os = conn.getOutputStream();
            os.write(params.getBytes(StandardCharsets.UTF_8));
            os.flush();
            // 接收返回的参数
            br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            while ((line = br.readLine()) != null) {
                result += line;
            }
            Logger.error("HttpPostUtils", "result:" + result + ",  response code:" + conn.getResponseCode() + "\n" + "params:" + params);
        } catch (Exception e) {
            Logger.error("HttpPostUtils", "POST 请求出现异常");
            e.printStackTrace();
        } finally {
            // Both streams are closed in finally; if closing os throws, br is left unclosed.
            try {
                if (os != null) {
                    os.close();
                }
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
