/*
 * Stand-in for the tracking server: the pictures it serves under /images/ (logo, vehicle icons, ads,
 * snapshots, documents). Each is a plain square in a colour taken from its name, with a band across,
 * so different pictures look different on screen.
 */
package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

final class Images {

    private Images() {
    }

    static byte[] png(String name) throws IOException {
        System.setProperty("java.awt.headless", "true");
        int size = name.startsWith("banner") || name.startsWith("ad") ? 320 : 96;
        BufferedImage img = new BufferedImage(size, name.startsWith("banner") ? size / 2 : size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        float hue = (name.hashCode() & 0xffff) / 65536f;
        g.setColor(Color.getHSBColor(hue, 0.6f, 0.85f));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.getHSBColor(hue, 0.8f, 0.45f));
        g.fillRect(0, img.getHeight() / 3, img.getWidth(), img.getHeight() / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
