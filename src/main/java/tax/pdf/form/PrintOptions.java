package tax.pdf.form;

import java.util.HashMap;

/**
 * The key=value options given to the start.
 **/
public class PrintOptions
{
	HashMap values = new HashMap();
	public boolean debug = false;
	public boolean showLogo = true;
	public boolean showName = true;

	public PrintOptions(String[] args)
	{
		for(int i = 0; i < args.length; i++)
		{
			int eq = args[i].indexOf('=');
			// Skips words with no '=' or starting with '='. A later key overrides an earlier one.
			if(eq > 0)
			{
				// The value keeps any further '=' characters.
				values.put(args[i].substring(0, eq), args[i].substring(eq + 1));
			}
		}
		debug = "true".equals(getOption("debug"));
	}

	/**
	 * The option's value, or null when it was not given.
	 **/
	public String getOption(String key)
	{
		return (String)values.get(key);
	}

	public boolean isLegacyMode()
	{
		return "true".equals(getOption("legacy"));
	}
}
