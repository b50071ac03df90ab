package updator.updaterlib;

/** The parsed result of an update check that UpdateListener hands on; nothing reads its members yet. */
public class UpdateModel {
}
