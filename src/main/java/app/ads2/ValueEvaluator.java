/*
 * Declares six abstract operations over FieldKey values, returning keys, flags or an
 * OperationResult.
 */
package app.ads2;

public interface ValueEvaluator {
	FieldKey zero();

	boolean isZero();

	boolean isNaN();

	FieldKey plus(FieldKey arg);

	FieldKey evaluate(FieldKey[] usedArgs, int used);

	OperationResult divmod(FieldKey a, FieldKey aObservable);
}
