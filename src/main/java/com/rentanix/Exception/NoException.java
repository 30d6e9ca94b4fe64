package com.rentanix.Exception;

import com.rentanix.proxy.ClientProxy;

import java.io.PrintWriter;
import java.io.StringWriter;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.TextComponentTranslation;

/**
 * Process-wide handler that echoes uncaught exceptions into client chat.
 */
public class NoException implements Thread.UncaughtExceptionHandler{

	private static NoException catchExceptionHandler = null;
	
	private NoException(){}
	
	/**
	 * Lazily creates the one shared instance. The constructor is private, so this is the only way
	 * to get it.
	 */
	public static NoException getInstance() {
		if (catchExceptionHandler == null) {
			synchronized (NoException.class) {
				if (catchExceptionHandler == null) {
					catchExceptionHandler = new NoException();
				}
			}
		}
		return catchExceptionHandler;
	}
	
	/**
	 * Renders the full trace, causes included, into a string. e must be non-null.
	 */
	public static  String getExceptionPrintStackTrace(Throwable e) {
		StringWriter sw = new StringWriter();
		PrintWriter  pw  = new PrintWriter(sw);
		e.printStackTrace(pw);
		return sw.toString();
	}
	
	public void setDefaultUncaughtExceptionHandler() {
		// Replaces the default for every thread that has no handler of its own.
		Thread.setDefaultUncaughtExceptionHandler(this);
	}
	
	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		// Goes to the chat on the client once a player is there; elsewhere its trace is printed
		// to standard error, so it is not lost. The chat text holds the message, toString and
		// the full trace, with no format arguments.
		if (ClientProxy.isClient() && Minecraft.func_71410_x().field_71439_g != null) {Minecraft.func_71410_x().field_71439_g.func_145747_a(new TextComponentTranslation("\u951f\u5c4a\u5e38\u951f\u65a4\u62f7\u951f\u65a4\u62f7" +
":" +
"\n" +
throwable.getMessage() +
"\n" +
"\u951f\u5c4a\u5e38\u951f\u65a4\u62f7\u951f\u65a4\u62f7" +
":" +
"\n" +
throwable +
"\n" +
"\u951f\u5c4a\u5e38\u951f\u65a4\u62f7\u951f\u65a4\u62f7" +
"\u5360:\n" +
getExceptionPrintStackTrace(throwable)+
"\n" +
"\u951f\u65a4\u62f7\u6808\u5e27\u951f\u7a96\u622a\u8bb9\u62f7" +
":" +
"\n",new Object[0]));}
		else throwable.printStackTrace();
	}
	
	
}
