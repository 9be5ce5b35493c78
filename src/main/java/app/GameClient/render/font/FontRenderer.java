/*
 * Loads a font image laid out as a 16 by 16 grid of 8-pixel cells, measures each glyph's advance
 * and compiles one GL display list per glyph plus 32 color lists, all from the constructor.
 * Drawing turns a string into a batch of list indices in a shared buffer and runs them with
 * glCallLists, so each glyph list draws its quad and moves the pen. Every drawn string first
 * passes through scrambleBraced and scrambledWithColor, so braced text is randomized, one
 * character is replaced and a random color code is put in front. drawSplitString and
 * getWrappedHeight share one wrapping algorithm at 8 pixels per line.
 */
package app.GameClient.render.font;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.IntBuffer;
import java.util.Random;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import app.CellPainter;
import app.GameSettings;
import app.ResourceLoader;
import app.GameClient.app.app.TextureManager;
import app.GameClient.render.StringUtil;
import app.game.client.Strings;

public class FontRenderer
{
	/**
	 * Advance in pixels for each of the 256 cells, indexed the same way as the glyph display
	 * lists.
	 */
	private int[] charWidths = new int[256];
	public int fontTexture = 0;
	public int bounceCount;
	private int listBase;
	private Random random = new Random();
	private final String[] colorCodes = new String[] {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};
	private final String[] formatCodes = new String[] {"1", "2", "4", "5", "c", "d"};
	private final char[] scrambleLetters = new char[] {'a', 'b', 'c', 'd', 'g', 'e', 't', 'r', 'o', 'p', 'm', 'n', 'v', 'x', 'z', 'h', 'j'};
	/**
	 * Batches up to 1024 display-list ids; it is flushed whenever it fills and once at the end of
	 * each string.
	 */
	private IntBuffer listBuffer = BufferUtils.createIntBuffer(1024);
	public static final char FORMAT_CHAR = '\u00a7';

	public FontRenderer(GameSettings colorOptions, String path, TextureManager textureManager)
	{
		// After these loops each entry holds the format character followed by its code, so
		// randomColorCode returns a two-character prefix.
		for (int i1 = 0; i1 < this.colorCodes.length; ++i1)
			this.colorCodes[i1] = FORMAT_CHAR + this.colorCodes[i1];

		for (int i1 = 0; i1 < this.formatCodes.length; ++i1)
			this.formatCodes[i1] = FORMAT_CHAR + this.formatCodes[i1];

		BufferedImage image;

		try
		{
			image = ImageIO.read(ResourceLoader.getResource(path));
		}
		catch (IOException ioexception)
		{
			throw new RuntimeException(ioexception);
		}

		int width = image.getWidth();
		int height = image.getHeight();
		int[] pixels = new int[width * height];
		image.getRGB(0, 0, width, height, pixels, 0, width);

		// Measure each glyph by finding its rightmost non-empty pixel column
		for (int ch = 0; ch < 256; ++ch)
		{
			int col = ch % 16;
			int row = ch / 16;
			int lastColumn;

			// Scans columns right to left and stops at the first one with a nonzero low byte in
			// any of its 8 rows. An empty cell ends with lastColumn = -1, which gives width 1.
			for (lastColumn = 7; lastColumn >= 0; --lastColumn)
			{
				int x = col * 8 + lastColumn;
				boolean empty = true;

				for (int row0 = 0; row0 < 8 && empty; ++row0)
				{
					int rowStart = (row * 8 + row0) * width;
					int pixel = pixels[x + rowStart];
					int low = pixel & 255;

					if (low > 0)
					{
						empty = false;
					}
				}

				if (!empty)
				{
					break;
				}
			}

			if (ch == 32)
			{
				lastColumn = 2;
			}

			// The +2 turns the zero-based column into a count and adds one pixel of spacing: the
			// space forced to column 2 gets width 4, and an empty cell (-1) gets width 1.
			this.charWidths[ch] = lastColumn + 2;
		}

		this.fontTexture = textureManager.createTexture(image);
		// 288 lists: 256 glyphs at listBase..+255, then 16 colors and 16 shadow colors at
		// +256..+287.
		this.listBase = GL11.glGenLists(288);
		final CellPainter painter = CellPainter.instance;

		for (int ch = 0; ch < 256; ++ch)
		{
			GL11.glNewList(this.listBase + ch, GL11.GL_COMPILE);
			painter.begin();
			// u and v are the cell's pixel origin, and dividing by 128 maps them into texture
			// coordinates for a 128-pixel-wide grid; the quad and the texture window are both 7.99
			// wide, just under the cell.
			int u = ch % 16 * 8;
			int v = ch / 16 * 8;
			final float f1 = 7.99F;
			final float f2 = 0.0F;
			final float f3 = 0.0F;
			painter.addVertex(0.0D, 0.0F + f1, 0.0D, u / 128.0F + f2, (v + f1) / 128.0F + f3);
			painter.addVertex(0.0F + f1, 0.0F + f1, 0.0D, (u + f1) / 128.0F + f2, (v + f1) / 128.0F + f3);
			painter.addVertex(0.0F + f1, 0.0D, 0.0D, (u + f1) / 128.0F + f2, v / 128.0F + f3);
			painter.addVertex(0.0D, 0.0D, 0.0D, u / 128.0F + f2, v / 128.0F + f3);
			painter.end();
			// The translate is compiled into the list, so calling glyph lists one after another
			// advances the pen by each glyph's width.
			GL11.glTranslatef(this.charWidths[ch], 0.0F, 0.0F);
			GL11.glEndList();
		}

		for (int color = 0; color < 32; ++color)
		{
			// Bit 3 adds 85 to every channel, and bits 2/1/0 add 170 to r/g/b. For example, 12
			// gives (255,85,85), and 6 is raised to r=255, as is its shadow 22 before the quartering.
			int cw = (color >> 3 & 1) * 85;
			int r = (color >> 2 & 1) * 170 + cw;
			int g = (color >> 1 & 1) * 170 + cw;
			int b = (color >> 0 & 1) * 170 + cw;

			if ((color & 15) == 6)
			{
				r += 85;
			}

			// Colors 16 to 31 repeat 0 to 15 as shadow variants, divided by 4 after any monochrome
			// conversion.
			final boolean shadow = color >= 16;
			
			if (colorOptions.monochrome)
			{
				final int grayR = (r * 30 + g * 59 + b * 11) / 100;
				final int grayG = (r * 30 + g * 70) / 100;
				final int grayB = (r * 30 + b * 70) / 100;
				r = grayR;
				g = grayG;
				b = grayB;
			}

			if (shadow)
			{
				r /= 4;
				g /= 4;
				b /= 4;
			}

			GL11.glNewList(this.listBase + 256 + color, GL11.GL_COMPILE);
			GL11.glColor3f(r / 255.0F, g / 255.0F, b / 255.0F);
			GL11.glEndList();
		}
	}

	public void drawStringWithShadow(String string, int x, int y, int color)
	{
		// The shadow is drawn first at (+1,+1) so the main text lands on top of it.
		this.drawStringInternal(string, x + 1, y + 1, color, true);
		this.drawString(string, x, y, color);
	}

	public void drawString(String string, int x, int y, int color)
	{
		this.drawStringInternal(string, x, y, color, false);
	}

	public void drawStringInternal(String string, int x, int y, int color, boolean shadow)
	{
		// Each call scrambles anew, so the shadow and main passes of one drawStringWithShadow can
		// show different random letters and colors.
		string = scrambledWithColor(scrambleBraced(string));

		if (string != null)
		{
			if (shadow)
			{
				// The mask clears the low two bits of each RGB byte so the shift cannot carry into
				// the next channel, while alpha is kept: 0xFFFFFF becomes 0x3F3F3F, 255 to 63 per
				// channel.
				color = ((color & 16579836) >> 2) + (color & -16777216);
			}

			GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.fontTexture);
			float r = (color >> 16 & 255) / 255.0F;
			float g = (color >> 8 & 255) / 255.0F;
			float b = (color & 255) / 255.0F;
			float a = (color >> 24 & 255) / 255.0F;

			// A color given without an alpha byte, such as 0xFFFFFF, would be fully transparent,
			// so zero alpha is treated as opaque.
			if (a == 0.0F)
			{
				a = 1.0F;
			}

			GL11.glColor4f(r, g, b, a);
			this.listBuffer.clear();
			GL11.glPushMatrix();
			GL11.glTranslatef(x, y, 0.0F);

			for (int ch = 0; ch < string.length(); ++ch)
			{
				// Loops so consecutive codes are all consumed; a format character in the last
				// position is not a code and falls through to the glyph lookup.
				while (string.length() > ch + 1 && string.charAt(ch) == FORMAT_CHAR)
				{
					int index = "0123456789abcdef".indexOf(string.toLowerCase().charAt(ch + 1));

					if (index < 0 || index > 15)
					{
						// An unknown code character gives -1 and falls back to color 15.
						index = 15;
					}

					// Because scrambledWithColor always puts a color code first, this color list
					// runs before any glyph and replaces the color set by glColor4f above.
					this.listBuffer.put(this.listBase + 256 + index + (shadow ? 16 : 0));

					if (this.listBuffer.remaining() == 0)
					{
						this.listBuffer.flip();
						GL11.glCallLists(this.listBuffer);
						this.listBuffer.clear();
					}

					ch += 2;
				}

				if (ch < string.length())
				{
					// The character's position in Strings.characters plus 32 selects the glyph
					// list; characters not found draw nothing and add no advance.
					int index = Strings.characters.indexOf(string.charAt(ch));

					if (index >= 0)
					{
						this.listBuffer.put(this.listBase + index + 32);
					}
				}

				if (this.listBuffer.remaining() == 0)
				{
					this.listBuffer.flip();
					GL11.glCallLists(this.listBuffer);
					this.listBuffer.clear();
				}
			}

			// Flushes the remainder; glPopMatrix then undoes both the start translation and every
			// glyph advance.
			this.listBuffer.flip();
			GL11.glCallLists(this.listBuffer);
			GL11.glPopMatrix();
		}
	}

	public int getStringWidth(String text)
	{
		if (text == null)
		{
			return 0;
		}
		else
		{
			int length = 0;

			// Skips each format character together with the character after it, matching how
			// drawing consumes codes, and uses the same +32 lookup for widths.
			for (int ch = 0; ch < text.length(); ++ch)
			{
				if (text.charAt(ch) == FORMAT_CHAR)
				{
					++ch;
				}
				else
				{
					int index = Strings.characters.indexOf(text.charAt(ch));

					if (index >= 0)
					{
						length += this.charWidths[index + 32];
					}
				}
			}

			return length;
		}
	}

	public void drawSplitString(String str, int x, int y, int width, int color)
	{
		// Text with newlines is split and each part is wrapped separately, with y advanced by that
		// part's wrapped height.
		String lines[] = str.split("\n");

		if (lines.length > 1)
		{
			for (int i = 0; i < lines.length; i++)
			{
				drawSplitString(lines[i], x, y, width, color);
				y += getWrappedHeight(lines[i], width);
			}

			return;
		}

		String words[] = str.split(" ");
		int wordIndex = 0;
		
		while (wordIndex < words.length)
		{
			int charIndex;
			String line;
			// Adds words while the line plus the next word stays narrower than width; each line
			// keeps a trailing space.
			for (line = words[wordIndex++] + " "; wordIndex < words.length; line += words[wordIndex++] + " ")
			{
				String candidate = line + words[wordIndex];
				
				if (getStringWidth(candidate) >= width)
				{
					break;
				}
			}

			// A single word wider than the limit is cut into the longest prefixes that fit: with
			// 6-pixel glyphs and width 20, "abcdef " gives charIndex 3, draws "abc" and keeps "def
			// ".
			while (getStringWidth(line) > width)
			{
				for (charIndex = 0; getStringWidth(line.substring(0, charIndex + 1)) <= width; charIndex++)
				{
				}

				if (line.substring(0, charIndex).trim().length() > 0)
				{
					drawString(line.substring(0, charIndex), x, y, color);
					y += 8;
				}

				line = line.substring(charIndex);
			}

			if (line.trim().length() > 0)
			{
				drawString(line, x, y, color);
				y += 8;
			}
		}
	}

	public int getWrappedHeight(String str, int width)
	{
		String lines[] = str.split("\n");

		if (lines.length > 1)
		{
			int sum = 0;
			
			for (int i = 0; i < lines.length; i++)
			{
				sum += getWrappedHeight(lines[i], width);
			}

			return sum;
		}

		String words[] = str.split(" ");
		int wordIndex = 0;
		int height = 0;
		
		while (wordIndex < words.length)
		{
			int charIndex;
			String line;
			for (line = words[wordIndex++] + " "; wordIndex < words.length; line += words[wordIndex++] + " ")
			{
				String candidate = line + words[wordIndex];
				
				if (getStringWidth(candidate) >= width)
				{
					break;
				}
			}

			while (getStringWidth(line) > width)
			{
				for (charIndex = 0; getStringWidth(line.substring(0, charIndex + 1)) <= width; charIndex++)
				{
				}

				if (line.substring(0, charIndex).trim().length() > 0)
				{
					height += 8;
				}

				line = line.substring(charIndex);
			}

			if (line.trim().length() > 0)
			{
				height += 8;
			}
		}

		// A blank line measures 0 and is raised to 8, so empty lines still take one row.
		if (height < 8)
		{
			height += 8;
		}

		return height;
	}

	/**
	 * The color code is prepended after scrambling, so those two characters are never replaced.
	 */
	public String scrambledWithColor(String str)
	{
		return randomColorCode() + scramble(str);
	}

	// Replaces one random character with a random letter
	public String scramble(String string)
	{
		if (string == null)
		{
			return "";
		}
		else if (string.length() <= 0)
		{
			return "";
		}
		else if (string.length() == 1)
		{
			return string;
		}
		else
		{
			int index = this.random.nextInt(string.length());
			char[] chars = string.toCharArray();
			chars[index] = randomLetter();
			return new String(chars);
		}
	}

	public String randomFormatCode()
	{
		return this.formatCodes[randomFormatIndex()];
	}

	public String randomColorCode()
	{
		return this.colorCodes[randomColorIndex()];
	}

	private char randomLetter()
	{
		// Each branch draws its own random index; half the time the letter is uppercased.
		return this.random.nextBoolean() ? Character.toUpperCase(this.scrambleLetters[this.random.nextInt(this.scrambleLetters.length)]) : this.scrambleLetters[this.random.nextInt(this.scrambleLetters.length)];
	}

	private int randomColorIndex()
	{
		return this.random.nextInt(this.colorCodes.length);
	}

	private int randomFormatIndex()
	{
		return this.random.nextInt(this.formatCodes.length);
	}

	// Replaces the text between the first braces with random characters and drops the braces
	public String scrambleBraced(String s)
	{
		if (s == null)
			return "";
		if (!s.contains("{"))
			return s;
		
		// Only the first brace pair is filled in; a missing closing brace gives -1, which returns
		// the string unchanged.
		int braceStart = s.indexOf("{");
		int braceEnd = s.indexOf("}", braceStart);
		
		if (braceEnd <= 0)
			return s;
		
		// The length is braceEnd - braceStart - 1: for "ab{xyz}c" it is 3, giving "ab" plus three
		// random characters plus "c".
		int length = s.substring(braceStart + 1, braceEnd).length();
		char[] chars = s.toCharArray();
		char[] replacement = StringUtil.randomString(length).toCharArray();
		
		int i = 0;
		
		for (int cIndex = braceStart + 1; cIndex < braceEnd; cIndex++)
		{
			chars[cIndex] = replacement[i];
			i++;
		}
		
		String result = new String(chars);
		
		// Removes every brace in the string, including later pairs whose contents stay as written.
		result = result.replace("{", "");
		result = result.replace("}", "");
		
		return result;
	}
}
