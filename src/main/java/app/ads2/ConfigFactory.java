package app.ads2;

/**
 * Builds a Globals instance with the standard libraries loaded.
 */
public final class ConfigFactory {

	/**
	 * Loads the standard libraries into a new Globals instance and returns it.
	 */
	public static Globals createDefaultConfig() {
		Globals globals = new Globals();
		ByteStringData modname = FieldKey.ENV_NAME;
		new BaseLib().register(modname, globals);
		new MathLib().register(modname, globals);
		new StringLib().register(modname, globals);
		new TableLib().register(modname, globals);
		new OsLib().register(modname, globals);
		new IoLib().register(modname, globals);
		new PackageLib().register(modname, globals);
		new DebugLib().register(modname, globals);
		new CoroutineLib().register(modname, globals);
		new ChainBuilder()
				.add(new ResolvableNode.ConsValues(modname, globals))
			   .build();
		// Sentinel and string table are set only after all libraries register. Both string table
		// fields share one instance.
		globals.sentinel = BytecodeReader.SENTINEL;
		globals.stringTable = globals.stringTableCopy = LuaStringTable.INSTANCE;
		return globals;
	}
}
