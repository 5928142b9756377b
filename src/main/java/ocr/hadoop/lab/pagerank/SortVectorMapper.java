package ocr.hadoop.lab.pagerank;

import java.io.IOException;

import org.apache.hadoop.io.DoubleWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Mapper;

public class SortVectorMapper extends
		Mapper<Text, Text, DoubleWritable, Text> {
	private DoubleWritable oKey = new DoubleWritable(0.0);
	private Text oValue = new Text();

	/**
	 * Swapping to score as key lets the shuffle sort page ids by rank.
	 */
	public void map(Text key, Text value, Context context) throws IOException,
			InterruptedException {
		// The value must parse as a double, or NumberFormatException fails the task.
		oKey.set(Double.parseDouble(value.toString()));
		oValue = key;
		// set oKey : rank score of a page
		// set oValue : id of a page
		context.write(oKey, oValue);
	}

}
