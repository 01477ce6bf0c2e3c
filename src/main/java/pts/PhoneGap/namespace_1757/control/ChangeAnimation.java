package pts.PhoneGap.namespace_1757.control;

/**
 * The type of TheuserView's animation field; nothing calls a member of it.
 */
public class ChangeAnimation {

}
