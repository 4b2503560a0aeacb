package tax.pdf.form;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

/**
 * The layout file: where each field of a form is drawn, and how each page
 * is turned. One entry a line, '#' starting a comment:
 * <pre>
 * page N ROTATION OFFSETX OFFSETY
 * field NAME PAGE X Y CODE [marked]
 * </pre>
 **/
public class PageLayout
{
	HashMap specs = new HashMap();
	/**
	 * One slot per page in PageSizeTable; a page line past its length makes the load fail.
	 */
	public int[] rotations = new int[PageSizeTable.sizes.length];
	public int[] offsetX = new int[PageSizeTable.sizes.length];
	public int[] offsetY = new int[PageSizeTable.sizes.length];

	/**
	 * @return 0, or -1 when the file can't be read or a line is bad.
	 **/
	public int load(String path)
	{
		try
		{
			BufferedReader in = new BufferedReader(new FileReader(path));
			try
			{
				String line;
				while((line = in.readLine()) != null)
				{
					// Everything from the first '#' on is dropped, even inside a name.
					int hash = line.indexOf('#');
					if(hash >= 0)
					{
						line = line.substring(0, hash);
					}
					String[] w = line.trim().split("\\s+");
					// A blank or comment-only line splits into one empty word, so it is skipped.
					if(w[0].length() == 0)
					{
						continue;
					}
					if(!parseLine(w))
					{
						return -1;
					}
				}
			}
			finally
			{
				in.close();
			}
		}
		catch(IOException ex)
		{
			return -1;
		}
		catch(RuntimeException ex)
		{
			// a number that does not parse, or a page outside the table
			return -1;
		}
		return 0;
	}

	private boolean parseLine(String[] w)
	{
		if(w[0].equals("page") && w.length == 5)
		{
			int page = Integer.parseInt(w[1]);
			// Pages are numbered from 1; page 0 or 11 throws, and load returns -1.
			rotations[page-1] = Integer.parseInt(w[2]);
			offsetX[page-1] = Integer.parseInt(w[3]);
			offsetY[page-1] = Integer.parseInt(w[4]);
			return true;
		}
		if(w[0].equals("field") && (w.length == 6 || (w.length == 7 && w[6].equals("marked"))))
		{
			FieldSpec spec = new FieldSpec();
			spec.page = Integer.parseInt(w[2]);
			spec.x = Integer.parseInt(w[3]);
			spec.y = Integer.parseInt(w[4]);
			spec.code = Integer.parseInt(w[5]);
			// Only a seventh word of exactly "marked" is accepted.
			spec.visible = (w.length == 7);
			// When a field name repeats, the last line for it is kept.
			specs.put(w[1], spec);
			return true;
		}
		return false;
	}

	/**
	 * The field's spec, or null when the layout has no line for it.
	 **/
	public FieldSpec getSpec(String name)
	{
		return (FieldSpec)specs.get(name);
	}
}
