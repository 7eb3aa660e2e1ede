<% session.invalidate(); %>
<html>
<body>
<p>You are logged out.</p>
</body>
</html>
