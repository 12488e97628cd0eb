/*
 * A FileProvider subclass adding nothing; androidx FileProvider does all the work.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.file_provider;

import androidx.core.content.FileProvider;

public class MailFileProvider extends FileProvider
{
}
