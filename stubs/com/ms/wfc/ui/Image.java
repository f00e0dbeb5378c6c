// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.ui;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

import com.ms.wfc.io.File;
import com.ms.wfc.io.WinIOException;

public class Image
{
    final BufferedImage picture;

    private Image(BufferedImage picture)
    {
        this.picture = picture;
    }

    /** Reads a BMP or GIF file and closes it. */
    public static Image loadImage(File file)
    {
        try (file)
        {
            BufferedImage picture = ImageIO.read(file);
            if (picture == null)
                throw new WinIOException("Not a picture that can be read");
            return new Image(picture);
        }
        catch (IOException e)
        {
            throw new WinIOException(e.getMessage());
        }
    }
}
