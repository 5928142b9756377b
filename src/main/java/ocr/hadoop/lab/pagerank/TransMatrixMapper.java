package ocr.hadoop.lab.pagerank;

import java.io.IOException;

import org.apache.hadoop.io.DoubleWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Mapper;

public class TransMatrixMapper extends Mapper<Text, Text, Text, DoubleWritable> {
	private Text oKey = new Text();
	private DoubleWritable oValue = new DoubleWritable();

	public void map(Text key, Text value, Context context) throws IOException,
			InterruptedException {
		// we need string which have 4-digits,
		// so we make string like this. 
		String fromPage = String.format("%4s", key.toString()).replace(" ", "0");
		String linksStr = value.toString();

		// calculate out-degree of the page
		int nout = linksStr.trim().split(" +").length - 1;
		
		// first, set oKey like "fromPage:fromPage", set oValue as 0
		oKey.set(fromPage+":"+fromPage);
		oValue.set(0.0);
		
		// This zero diagonal entry makes every page appear in the matrix, even with no out-links.
		context.write(oKey, oValue);
		
		for (String keyOut : linksStr.split(" ")) {
			// Empty tokens from repeated spaces and "-1" are not links.
			if (keyOut.length() > 0 && keyOut.compareTo("-1") != 0) {
				String toPage = String.format("%4s", keyOut).replace(" ", "0");
				oKey.set(fromPage+":"+toPage);
				// Each link gets an equal share, e.g. four out-links give 0.25 each.
				oValue.set(1.0d/nout);
				context.write(oKey, oValue);
			}
		}
	}
}
