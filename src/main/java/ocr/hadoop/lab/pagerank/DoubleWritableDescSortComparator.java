/*
 * Sorts DoubleWritable keys in descending order, so larger scores come first.
 */
package ocr.hadoop.lab.pagerank;

import org.apache.hadoop.io.DoubleWritable;
import org.apache.hadoop.io.WritableComparable;
import org.apache.hadoop.io.WritableComparator;

public class DoubleWritableDescSortComparator extends WritableComparator{
	public DoubleWritableDescSortComparator() {
		super(DoubleWritable.class, true);
	}
	@Override
	public int compare(WritableComparable wc1,WritableComparable wc2){
		DoubleWritable key1 = (DoubleWritable)wc1;
		DoubleWritable key2 = (DoubleWritable)wc2;
		// Negating flips the natural order: comparing 0.9 with 0.2 gives 1, negated to -1, so 0.9
		// sorts first.
		return -key1.compareTo(key2);
	}
}
