import org.lanlavia.guess.scenic.BuildConfig;
import org.lanlavia.libraray.Domob;

/** Prints the build flag, the Domob key, and the id that each Umeng R class holds for TYPE NAME. */
public class ResourceId {
	public static void main(String[] args) {
		if (args.length != 2) {
			System.err.println("usage: java -cp target/classes examples/ResourceId.java TYPE NAME");
			System.exit(2);
		}
		System.out.println("BuildConfig.DEBUG = " + BuildConfig.DEBUG);
		System.out.println("Domob.APP_KEY_TEST = " + Domob.APP_KEY_TEST);
		Class<?>[] rClasses = { org.lanlavia.umengfeedbackres.R.class, org.lanlavia.umengexchangeres.R.class };
		for (Class<?> r : rClasses) {
			String id;
			try {
				// Reads the static int on the nested class R$TYPE; %08x pads to eight hex digits.
				id = String.format("0x%08x", Class.forName(r.getName() + "$" + args[0]).getField(args[1]).getInt(null));
			} catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
				// A missing type or name prints "none" so the other R class is still reported.
				id = "none";
			}
			System.out.println(r.getName() + "." + args[0] + "." + args[1] + " = " + id);
		}
	}
}
